package com.telletix.informationservice.stub;

import com.telletix.data.addons.IIndicationReporter;
import com.telletix.data.addons.IInformationService;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Stand-in for the host program that loads this SOAP module and hands it its information service
 * and indication reporter. web.xml lists it after SwisSoapConfig.
 */
@Configuration
public class StubHostConfig {

    @Bean
    public IInformationService informationService() {
        return new InMemoryInformationService();
    }

    @Bean
    public IIndicationReporter indicationReporter() {
        return new LoggingIndicationReporter();
    }
}
