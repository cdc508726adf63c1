package com.avast.android.sdk.antitheft.internal.command.sms.parameters;

/**
 *
 * Position (relative to command name) of the parameter in sms.
 * Usually parameters are followed after the command name, but if user
 * sends command in form such as locate ON, in this example the command
 * name is behind its parameter
 */
public enum ParametersPosition {
    /**
     * Parameter is located before command name
     */
    BEFORE(-1),
    /**
     * Parameter is (as it is usually) located after command name
     */
    AFTER(1);

    /**
     * The offset is the step from the command name to its parameter: -1 looks before the name, +1
     * after it.
     */
    private final int offset;

    private ParametersPosition(int offset){
        this.offset = offset;
    }

    public int getOffset(){
        return offset;
    }
}
