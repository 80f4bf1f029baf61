// Stand-in for Jade snownee.jade.api.ui.IElement.
package snownee.jade.api.ui;

public interface IElement {
	String describe();
}
