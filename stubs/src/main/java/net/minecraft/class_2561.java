package net.minecraft;

// Stand-in for Minecraft's Text (class_2561); a translatable text reads as its key, as with no language loaded.
public interface class_2561 {
    static class_5250 method_43470(String literal) { return new class_5250(literal); }

    static class_5250 method_43471(String key) { return new class_5250(key); }

    String getString();

    default class_5250 method_27661() { return new class_5250(getString()); }
}
