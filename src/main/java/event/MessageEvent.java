package event;

/**
 * An EventBus message: a type code and a flag. Type 14 asks the episode picker to close.
 */
public class MessageEvent {
    private final int type;
    private final boolean flag;

    public MessageEvent(int type, boolean flag) {
        this.type = type;
        this.flag = flag;
    }

    public int getType() {
        return type;
    }

    public boolean getFlag() {
        return flag;
    }
}
