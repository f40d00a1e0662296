// Stand-in for Brigadier's CommandDispatcher: holds the command tree and runs typed lines against it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;
import java.util.*;


public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) { return root.addChild(command.build()); }

    public CommandNode<S> getRoot() { return root; }

    // Each space-separated word must match a usable literal child or parse as a usable argument child.
    public int execute(String input, S source) throws CommandSyntaxException {
        CommandNode<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : input.trim().split(" +")) {
            CommandNode<S> next = null;
            CommandSyntaxException error = null;
            for (CommandNode<S> child : node.getChildren()) {
                if (!child.canUse(source) || next != null) continue;
                if (child.isLiteral()) {
                    if (child.getName().equals(word)) next = child;
                    continue;
                }
                try {
                    StringReader reader = new StringReader(word);
                    arguments.put(child.getName(), child.getType().parse(reader));
                    if (reader.canRead()) throw new CommandSyntaxException("Trailing data '" + reader.getRemaining() + "'");
                    next = child;
                } catch (CommandSyntaxException e) {
                    if (error == null) error = e;
                }
            }
            if (next == null) throw error != null ? error : new CommandSyntaxException("Unknown or incomplete command: " + input.trim());
            node = next;
        }
        if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input.trim());
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
