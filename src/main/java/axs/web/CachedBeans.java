/*
 * Adds nothing to CachedDescriptors; it only passes the object type through.
 */
package axs.web;

public class CachedBeans extends CachedDescriptors {

	public CachedBeans(short type) {
		super(type);
	}

}
