// Stand-in for Brigadier's CommandNode (not served here): a literal word or a typed argument, with its children.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class CommandNode<S> {
    public final String name;
    public final ArgumentType<?> type;
    public final Predicate<S> requirement;
    public final Command<S> command;
    public final SuggestionProvider<S> suggestions;
    public final List<CommandNode<S>> children = new ArrayList<>();

    public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command, SuggestionProvider<S> suggestions) {
        this.name = name;
        this.type = type;
        this.requirement = requirement;
        this.command = command;
        this.suggestions = suggestions;
    }

    // Returns where this node's part of the input ends, or -1 when it does not match there.
    public int parse(String input, int start, Map<String, Object> args) {
        StringReader reader = new StringReader(input, start);
        if (type == null) {
            return name.equals(reader.readWord()) ? reader.getCursor() : -1;
        }
        try {
            args.put(name, type.parse(reader));
            return reader.getCursor();
        } catch (CommandSyntaxException e) {
            return -1;
        }
    }
}
