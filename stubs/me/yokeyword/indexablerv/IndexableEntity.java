/* Stand-in for the indexablerv library, which no registry serves: only the members this app calls. */
package me.yokeyword.indexablerv;

public interface IndexableEntity {
	String getFieldIndexBy();
}
