package com.welrenex;

/**
 * Told by a disk-backed queue (NamedQueue) that its list was written. It receives its owner
 * (PostitialConfig, ConfigManager) before the owner's runner exists, so it reads nothing from it.
 */
public class QueueListener implements ResultCallback<Void, String> {

	public static final Logger2 LOG = LoggerFactory.create(QueueListener.class);
	public final Object owner;

	public QueueListener(PostitialConfig owner) {
		this.owner = owner;
	}

	public QueueListener(ConfigManager owner) {
		this.owner = owner;
	}

	@Override
	public Void apply(String queueName) {
		LOG.debug("saved " + queueName);
		return null;
	}
}
