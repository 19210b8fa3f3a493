package com.welrenex;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * When called, runs the stored value as a one-element task list through AdTaskRunner with the
 * captured listener, data, executor and extras.
 */
public final class AdNotifyTask implements ResultCallback<Void, Void> {

    public final Object value;
    public final AdTaskRunner.AdTaskListener listener;
    public final Map data;
    public final ExecutorService executor;
    public final Map extras;

    public AdNotifyTask(final Object value, final AdTaskRunner.AdTaskListener listener, final Map tasks, final ExecutorService executor, final Map extras) {
        this.value = value;
        this.listener = listener;
        this.data = tasks;
        this.executor = executor;
        this.extras = extras;
    }

    @Override
    public Void call(final Void itm) {
        List tasks = new ArrayList();
        tasks.add(value);
        AdTaskRunner.runTasks(tasks, listener, data, executor, extras);

        return null;
    }

}
