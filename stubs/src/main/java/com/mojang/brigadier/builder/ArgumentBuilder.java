// Stand-in for Brigadier's ArgumentBuilder: a node of the command tree with its children, requirement and command.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import java.util.function.*;

/**
 * Parsing lives on the builder here and commits to the first usable child, in registration order,
 * whose word parses, never retrying siblings after a deeper failure; Brigadier parses CommandNode
 * trees and compares candidates.
 */
@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final String name;
    private final ArgumentType<?> type;
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Command<S> command;
    private Predicate<S> requirement = s -> true;

    ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }

    public T then(ArgumentBuilder<S, ?> argument) { children.add(argument); return (T) this; }
    public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }
    public T executes(Command<S> command) { this.command = command; return (T) this; }

    // Word i must match a usable literal child or parse as a usable argument child; the last node's command runs.
    public int run(String[] words, int i, S source, Map<String, Object> args) throws CommandSyntaxException {
        if (i == words.length && command != null) return command.run(new CommandContext<>(source, args));
        CommandSyntaxException error = null;
        if (i < words.length) for (ArgumentBuilder<S, ?> c : children) {
            if (!c.requirement.test(source) || c.type == null && !c.name.equals(words[i])) continue;
            try {
                if (c.type != null) args.put(c.name, c.type.parse(words[i]));
            } catch (CommandSyntaxException e) {
                if (error == null) error = e;
                continue;
            }
            return c.run(words, i + 1, source, args);
        }
        throw error != null ? error : new CommandSyntaxException("Unknown or incomplete command: " + String.join(" ", words));
    }
}
