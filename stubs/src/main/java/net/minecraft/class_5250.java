package net.minecraft;

// Stand-in for Minecraft's MutableText (class_5250).
public class class_5250 implements class_2561 {
    private String text;

    public class_5250(String text) { this.text = text; }

    public class_5250 method_27693(String more) {
        text += more;
        return this;
    }

    public String getString() { return text; }
}
