package com.welrenex;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * A queue of job ids that lives on disk: the whole list is kept in the store under the queue's name,
 * read back when the queue is made and written again after every change; the listener is then told
 * the queue's name.
 */
public class NamedQueue extends AbstractQueue<String> {

	public final String name;
	public final MutableCache<String, List<String>> store;
	public final ResultCallback<Void, String> listener;
	public final LinkedList<String> ids = new LinkedList<String>();

	public NamedQueue(String name, MutableCache<String, List<String>> store, ResultCallback<Void, String> listener) {
		this.name = name;
		this.store = store;
		this.listener = listener;
		try {
			List<String> saved = store.get(name);
			if (saved != null) {
				ids.addAll(saved);
			}
		} catch (AdConversionException e) {
			QueueListener.LOG.error("<NamedQueue><1>, cannot read " + name, e);
		}
	}

	public void save() {
		try {
			store.put(name, new ArrayList<String>(ids));
		} catch (AdConversionException e) {
			throw new IllegalStateException("<NamedQueue><2>, cannot write " + name, e);
		}
		listener.apply(name);
	}

	@Override
	public boolean offer(String id) {
		ids.add(id);
		save();
		return true;
	}

	@Override
	public String poll() {
		String id = ids.poll();
		if (id != null) {
			save();
		}
		return id;
	}

	@Override
	public String peek() {
		return ids.peek();
	}

	@Override
	public int size() {
		return ids.size();
	}

	@Override
	public Iterator<String> iterator() {
		final Iterator<String> it = ids.iterator();
		return new Iterator<String>() {
			@Override
			public boolean hasNext() {
				return it.hasNext();
			}

			@Override
			public String next() {
				return it.next();
			}

			@Override
			public void remove() {
				it.remove();
				save();
			}
		};
	}
}
