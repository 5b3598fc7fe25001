/*
 * Common base for the undoable graph edits, giving Command an empty execute so each subclass
 * supplies only undo and redo.
 */
package app.graph.view;

import n.graph.Command;

abstract class AbstractGraphEdit implements Command {
    AbstractGraphEdit() {
    }

    public void execute() {
    }
}
