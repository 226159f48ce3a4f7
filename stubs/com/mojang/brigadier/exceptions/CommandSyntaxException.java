// Stand-in for Brigadier's CommandSyntaxException (not served here): a command error carrying its message.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
    private final CommandExceptionType type;
    private final Message message;

    public CommandSyntaxException(CommandExceptionType type, Message message) {
        this.type = type;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message.getString();
    }
}
