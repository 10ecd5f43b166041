package com.telletix.data.addons;

/**
 * The verbs that the entities of an information service offer.
 */
public interface IVerbs {

    /**
     * The parameter types of a verb, in the order its arguments are passed.
     */
    Class<?>[] getParameters(String entity, String verb);
}
