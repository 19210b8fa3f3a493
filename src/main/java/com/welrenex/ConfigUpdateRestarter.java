/*
 * Waits two minutes, then clears the shutdown flag on the manager's update-config job pool so the
 * pool can accept jobs again.
 */
package com.welrenex;

public class ConfigUpdateRestarter implements Runnable {
	public final DefaultUpdateConfigRunner task;
	public ConfigUpdateRestarter(DefaultUpdateConfigRunner task) {
		this.task = task;
	}
	@Override
  public void run() {
  	try {
  		// 120000 ms is two minutes; an interrupt only logs a warning, and the restart below still
  		// runs at once.
  		Thread.sleep(120000L);
  	} catch(InterruptedException e) {
  		ConfigManager.logger().warn("<UpdateConfigRunnerFactory><1>, ERROR:", e);
  	}
  	ConfigManager.logger().info("Restarting update config job pool.");
  	ConfigManager.getJobPool(task.manager).setShutdown(false);
  }
}
