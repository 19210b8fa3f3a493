package com.welrenex;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.Queue;

/**
 * The long job keys over a queue that keeps them as text.
 */
public class WrappedQueue extends AbstractQueue<Long> {

	public final Queue<String> texts;

	public WrappedQueue(Queue<String> texts) {
		this.texts = texts;
	}

	public static Long key(String text) {
		return text == null ? null : Long.valueOf(text);
	}

	@Override
	public boolean offer(Long key) {
		return texts.offer(String.valueOf(key));
	}

	@Override
	public Long poll() {
		return key(texts.poll());
	}

	@Override
	public Long peek() {
		return key(texts.peek());
	}

	@Override
	public int size() {
		return texts.size();
	}

	@Override
	public Iterator<Long> iterator() {
		final Iterator<String> it = texts.iterator();
		return new Iterator<Long>() {
			@Override
			public boolean hasNext() {
				return it.hasNext();
			}

			@Override
			public Long next() {
				return key(it.next());
			}
		};
	}
}
