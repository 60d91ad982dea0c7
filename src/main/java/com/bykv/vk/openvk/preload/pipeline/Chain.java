package com.bykv.vk.openvk.preload.pipeline;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps after the current one. proceed runs the next step with the given input; past the last
 * step it returns the input, so a chain's result is the last step's output.
 */
public class Chain<T> {
    private final List<Interceptor> steps;
    private final int index;

    public Chain() {
        this(new ArrayList<Interceptor>(), 0);
    }

    private Chain(List<Interceptor> steps, int index) {
        this.steps = steps;
        this.index = index;
    }

    /**
     * Appends a step, first handing it its init arguments.
     */
    public Chain<T> add(Interceptor step, Object... args) {
        step.init(args);
        steps.add(step);
        return this;
    }

    public Object proceed(T input) throws Throwable {
        if (index >= steps.size()) {
            return input;
        }
        return steps.get(index).intercept(new Chain<Object>(steps, index + 1), input);
    }
}
