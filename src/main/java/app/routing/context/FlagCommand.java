/*
 * Undo step that holds two flag values for one node item and writes one of them with setFlag in
 * each apply method.
 */
package app.routing.context;

final class FlagCommand
    implements UndoStep
{
    private final NodeItem target;

    private final boolean selectedFlag;

    private final boolean activeFlag;

    FlagCommand(final NodeItem target, final boolean activeFlag)
    {
        // The two-argument form passes false as the value that applyFirst writes.
        this(target, false, activeFlag);
    }

    FlagCommand(final NodeItem target, final boolean selectedFlag, final boolean activeFlag)
    {
        this.target = target;
        this.selectedFlag = selectedFlag;
        this.activeFlag = activeFlag;
    }

    public void applyFirst()
    {
        this.target.setFlag(this.selectedFlag);
    }

    public void applySecond()
    {
        this.target.setFlag(this.activeFlag);
    }

}
