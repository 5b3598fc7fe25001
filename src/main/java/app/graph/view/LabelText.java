/*
 * Holds one fixed string and hands it back unchanged from toString.
 */
package app.graph.view;

final class LabelText {
  private final String text;

  LabelText(String text) {
    this.text = text;
  }

  public String toString() {
    return this.text;
  }
}
