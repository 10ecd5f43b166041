package com.telletix.data.addons;

import java.util.HashMap;
import java.util.Map;

/**
 * A set of named values, such as the properties of an instance or of an indication.
 */
public class PropertyBag extends HashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    public PropertyBag() {
    }

    public PropertyBag(Map<String, ?> properties) {
        super(properties);
    }
}
