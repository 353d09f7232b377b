// Stand-in for Minecraft 1.20.1 (not the real game): text that is either literal or a translation key with arguments, plus its styles.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private final List<ChatFormatting> styles = new ArrayList<>();

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    /** withStyle */
    public MutableComponent m_130940_(ChatFormatting style) {
        styles.add(style);
        return this;
    }

    public MutableComponent withStyle(ChatFormatting style) {
        return m_130940_(style);
    }

    /** withStyle with several styles */
    public MutableComponent m_130944_(ChatFormatting... style) {
        styles.addAll(Arrays.asList(style));
        return this;
    }

    public List<ChatFormatting> getStyles() {
        return styles;
    }

    @Override
    public String getString() {
        return args == null ? text : Language.translate(text, args);
    }

    /** The text with its styles in brackets, as the console shows it. */
    @Override
    public String toString() {
        return styles.isEmpty() ? getString() : getString() + " " + styles;
    }
}
