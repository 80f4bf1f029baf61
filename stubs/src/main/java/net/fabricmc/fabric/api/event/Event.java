// Stand-in for Fabric API net.fabricmc.fabric.api.event.Event.
package net.fabricmc.fabric.api.event;

public abstract class Event<T> {
	protected volatile T invoker;

	public final T invoker() {
		return invoker;
	}

	/**
	 * Fabric API's phased registration is absent here.
	 */
	public abstract void register(T listener);
}
