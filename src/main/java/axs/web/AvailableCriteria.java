/*
 * Holds a single criterion; toString gives the constant's name, BROAD_OPERATOR.
 */
package axs.web;

public enum AvailableCriteria {
	BROAD_OPERATOR
}
