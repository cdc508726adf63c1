/*
 * Immutable description of one SMS command parameter: its name, the Java type its value must have,
 * and how many values of it may appear (one, optional or unlimited). Values are set once in the
 * constructor and read through getters only.
 */
package com.avast.android.sdk.antitheft.internal.command.sms.parameters;

/**
 * Holds information about SMS command parameters
 */
public class ParametersDefinition {
    private ElementsCount elementsCount;
    private String name;
    private Class type;

    public ParametersDefinition(ElementsCount elementsCount, String name, Class type){

        this.elementsCount = elementsCount;
        this.name = name;
        this.type = type;
    }

    public ElementsCount getElementsCount(){
        return elementsCount;
    }

    public String getName(){
        return name;
    }

    public Class getType(){
        return type;
    }
}
