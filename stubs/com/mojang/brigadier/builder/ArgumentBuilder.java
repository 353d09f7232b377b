// Stand-in for Brigadier (not the real library): a builder that is also the node of the command tree.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    /** The literal text, or the argument name. */
    public abstract String getName();

    /**
     * Adds a child. A child of the same kind and name as an existing one is merged into it:
     * the existing requirement stays, a non-null command replaces the old one, children merge.
     */
    public T then(ArgumentBuilder<S, ?> child) {
        for (ArgumentBuilder<S, ?> old : children) {
            if (old.getClass() == child.getClass() && old.getName().equals(child.getName())) {
                if (old != child) {
                    if (child.command != null) {
                        old.command = child.command;
                    }
                    for (ArgumentBuilder<S, ?> grandchild : child.children) {
                        old.then(grandchild);
                    }
                }
                return self();
            }
        }
        children.add(child);
        return self();
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return self();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return self();
    }

    public List<ArgumentBuilder<S, ?>> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public Predicate<S> getRequirement() {
        return requirement;
    }

    public Command<S> getCommand() {
        return command;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
