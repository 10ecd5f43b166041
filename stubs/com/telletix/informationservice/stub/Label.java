package com.telletix.informationservice.stub;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Stand-in argument and result of the SetLabel verb: a named text that XStream binds from its
 * alias.
 */
@XStreamAlias("label")
public class Label {

    private final String name;
    private final String value;

    public Label(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
