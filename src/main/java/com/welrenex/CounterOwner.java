package com.welrenex;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.Queue;

/**
 * A job queue kept on disk: each job is stored under the next number of its sequence, and the queue of
 * those numbers keeps their order. Numbering goes on after the highest number still queued.
 */
public class CounterOwner<Job> extends AbstractQueue<Job> {

	public final Queue<Long> keys;
	public final MutableCache<Long, Job> jobs;
	public final LongSequenceSupplier sequence;

	public CounterOwner(Queue<Long> keys, MutableCache<Long, Job> jobs) {
		this.keys = keys;
		this.jobs = jobs;
		long next = 0;
		for (Long key : keys) {
			next = Math.max(next, key + 1);
		}
		this.sequence = new LongSequenceSupplier(this, next);
	}

	public Job read(Long key) {
		try {
			return key == null ? null : jobs.get(key);
		} catch (AdConversionException e) {
			throw new IllegalStateException("<CounterOwner><1>, cannot read job " + key, e);
		}
	}

	@Override
	public boolean offer(Job job) {
		Long key = sequence.get();
		try {
			jobs.put(key, job);
		} catch (AdConversionException e) {
			throw new IllegalStateException("<CounterOwner><2>, cannot write job " + key, e);
		}
		return keys.offer(key);
	}

	@Override
	public Job poll() {
		Long key = keys.poll();
		Job job = read(key);
		if (key != null) {
			try {
				jobs.remove(key);
			} catch (AdConversionException e) {
				throw new IllegalStateException("<CounterOwner><3>, cannot drop job " + key, e);
			}
		}
		return job;
	}

	@Override
	public Job peek() {
		return read(keys.peek());
	}

	@Override
	public int size() {
		return keys.size();
	}

	@Override
	public Iterator<Job> iterator() {
		final Iterator<Long> it = keys.iterator();
		return new Iterator<Job>() {
			@Override
			public boolean hasNext() {
				return it.hasNext();
			}

			@Override
			public Job next() {
				return read(it.next());
			}
		};
	}
}
