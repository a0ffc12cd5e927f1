/*
 * Gathers ids of one object type, then fetches them all in one client read. Call add, then load,
 * then get, since get before load meets a null map.
 */
package axs.web;

import axs.client.ClientManager;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CachedDescriptors {

	private final short type;
	/**
	 * A set, so an id added twice is read only once.
	 */
	private final Set<Integer> ids = new HashSet<>();
	private Map<Integer, Object> loaded;

	public CachedDescriptors(short type) {
		this.type = type;
	}

	public void add(int id) {
		ids.add(id);
	}

	public void load(ClientManager client) {
		loaded = client.read(type, ids);
	}

	public Object get(int id) {
		return loaded.get(id);
	}

}
