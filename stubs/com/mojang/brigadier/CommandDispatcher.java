// Stand-in for Brigadier's CommandDispatcher (not served here): the command tree; runs and completes input.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null, null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        // The node is appended as is, so a second root with the same name stays a separate node;
        // Brigadier merges it into the first.
        root.children.add(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> args = new HashMap<>();
        // The first path in registration order that reaches the end with a command wins; Brigadier
        // weighs every parse and keeps the best.
        Command<S> command = walk(root, input, 0, source, args, (node, start) -> node.command);
        if (command == null) {
            throw new SimpleCommandExceptionType(() -> "Unknown or incomplete command").create();
        }
        return command.run(new CommandContext<>(source, args));
    }

    public CompletableFuture<Suggestions> suggest(String input, S source) {
        Map<String, Object> args = new HashMap<>();
        CompletableFuture<Suggestions> found = walk(root, input, 0, source, args, (node, start) -> {
            try {
                return node.suggestions == null ? null : node.suggestions.getSuggestions(new CommandContext<>(source, args), new SuggestionsBuilder(input, start));
            } catch (CommandSyntaxException e) {
                return null;
            }
        });
        return found != null ? found : new SuggestionsBuilder(input, input.length()).buildFuture();
    }

    // Depth first over the children in registration order; atEnd is asked about the node whose parse reaches the end of the input.
    private <R> R walk(CommandNode<S> node, String input, int start, S source, Map<String, Object> args, BiFunction<CommandNode<S>, Integer, R> atEnd) {
        for (CommandNode<S> child : node.children) {
            int end = child.requirement.test(source) ? child.parse(input, start, args) : -1;
            R found = end == input.length() ? atEnd.apply(child, start) : end >= 0 ? walk(child, input, end + 1, source, args, atEnd) : null;
            if (found != null) {
                return found;
            }
            if (child.type != null) {
                args.remove(child.name);
            }
        }
        return null;
    }
}
