// Stand-in for Brigadier (not the real library): holds the command tree and runs input against it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    /** Adds a root literal, or merges it into the root literal of the same name. */
    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        root.then(command);
        return command;
    }

    /**
     * Walks the space-separated tokens of input down the tree; nodes whose requirement fails for
     * source are invisible, and literals are tried before arguments. Nothing runs unless the whole
     * line parses; then the last node's command runs.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = root;
        int pos = 0;
        while (true) {
            while (pos < input.length() && input.charAt(pos) == ' ') pos++;
            if (pos >= input.length()) break;
            int end = input.indexOf(' ', pos);
            if (end < 0) end = input.length();
            node = next(node, input.substring(pos, end), source, arguments, input, pos);
            pos = end;
        }
        if (node == root || node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown command", input, input.length());
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    private ArgumentBuilder<S, ?> next(ArgumentBuilder<S, ?> node, String token, S source,
                                       Map<String, Object> arguments, String input, int start)
            throws CommandSyntaxException {
        for (ArgumentBuilder<S, ?> child : node.getChildren()) {
            if (child instanceof LiteralArgumentBuilder && child.getName().equals(token)
                    && child.getRequirement().test(source)) {
                return child;
            }
        }
        CommandSyntaxException firstError = null;
        for (ArgumentBuilder<S, ?> child : node.getChildren()) {
            if (child instanceof RequiredArgumentBuilder<?, ?> argument && child.getRequirement().test(source)) {
                try {
                    arguments.put(argument.getName(), argument.getType().parse(token));
                    return child;
                } catch (CommandSyntaxException e) {
                    if (firstError == null) {
                        firstError = new CommandSyntaxException(e.getRawMessage(), input, start);
                    }
                }
            }
        }
        if (firstError != null) throw firstError;
        throw new CommandSyntaxException(node == root ? "Unknown command" : "Incorrect argument for command",
                input, start);
    }
}
