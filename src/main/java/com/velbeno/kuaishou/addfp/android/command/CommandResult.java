/*
 * Holds a command's integer result code together with a success message and an error message, and
 * renders all three as a readable string for output.
 */
package com.velbeno.kuaishou.addfp.android.command;

import app.util.text.builder.TextHelper;

public final class CommandResult {
    private int result;
    public String errorMsg;
    public String successMsg;

    /**
     * The argument order is result, success message, error message, so the last two are easy to
     * swap by mistake.
     */
    public CommandResult(int i, String str, String str2) {
        this.result = i;
        this.successMsg = str;
        this.errorMsg = str2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommandResult{result=");
        sb.append(this.result);
        sb.append(", successMsg='");
        TextHelper.appendField(sb, this.successMsg, '\'', ", errorMsg='");
        // The output lists result, then successMsg, then errorMsg, each message quoted and the
        // whole closed with a brace.
        return TextHelper.appendFieldEnd(sb, this.errorMsg, '\'', '}');
    }
}
