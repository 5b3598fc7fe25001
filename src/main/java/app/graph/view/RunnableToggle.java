/*
 * Turns its owner off on deactivate, and on activate sets it back to the enabled value fixed at
 * construction.
 */
package app.graph.view;

final class RunnableToggle implements Activatable {
  private final Switchable owner;
  private final boolean enabled;

  RunnableToggle(Switchable owner, boolean enabled) {
    this.owner = owner;
    this.enabled = enabled;
  }

  public void deactivate() {
    this.owner.setEnabled(false);
  }

  public void activate() {
    this.owner.setEnabled(this.enabled);
  }
}
