package net.minecraft;

// Stand-in for Minecraft's BlockHitResult (class_3965): the block that was hit.
public record class_3965(class_2338 pos) {
    public class_2338 method_17777() { return pos; }
}
