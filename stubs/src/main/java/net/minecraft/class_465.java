package net.minecraft;

// Stand-in for Minecraft's HandledScreen (class_465): a screen of a handler, its background centred.
public abstract class class_465<T extends class_1703> extends class_437 {
    public final T field_2797;
    public int field_2792 = 176, field_2779 = 166, field_25268 = 72;
    public int field_2776, field_2800;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Minecraft also draws the slots here.
        method_2389(context, delta, mouseX, mouseY);
        method_2388(context, mouseX, mouseY);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    /**
     * Empty, whereas Minecraft draws the title labels.
     */
    protected void method_2388(class_332 context, int mouseX, int mouseY) { }

    protected void method_2380(class_332 context, int x, int y) { }
}
