// Stand-in for Brigadier (not the real library): a float argument with inclusive bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FloatArgumentType implements ArgumentType<Float> {
    private final float min;
    private final float max;

    private FloatArgumentType(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public static FloatArgumentType floatArg(float min, float max) {
        return new FloatArgumentType(min, max);
    }

    public static float getFloat(CommandContext<?> context, String name) {
        return context.getArgument(name, Float.class);
    }

    /** Like Brigadier's reader: the number is the leading run of digits, '.' and '-'. */
    @Override
    public Float parse(String token) throws CommandSyntaxException {
        int end = 0;
        while (end < token.length() && "0123456789.-".indexOf(token.charAt(end)) >= 0) end++;
        String number = token.substring(0, end);
        if (number.isEmpty()) throw new CommandSyntaxException("Expected float");
        float value;
        try {
            value = Float.parseFloat(number);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid float '" + number + "'");
        }
        // In this stub the argument type itself rejects trailing characters, whereas in Brigadier
        // the argument reads only its number and the dispatcher throws this error.
        if (end < token.length()) {
            throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data");
        }
        if (value < min) throw new CommandSyntaxException("Float must not be less than " + min + ", found " + value);
        if (value > max) throw new CommandSyntaxException("Float must not be more than " + max + ", found " + value);
        return value;
    }
}
