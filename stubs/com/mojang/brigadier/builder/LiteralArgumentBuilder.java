// Stand-in for Brigadier's LiteralArgumentBuilder (not served here): builds a node matching one fixed word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.tree.CommandNode;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    public LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    @Override
    public CommandNode<S> build() {
        return build(literal, null, null);
    }
}
