package net.minecraft;

// Stand-in for Minecraft's VertexConsumerProvider (class_4597); nothing is drawn.
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    // VertexConsumerProvider.Immediate
    class class_4598 implements class_4597 {
        public class_4588 getBuffer(class_1921 layer) { return new class_4588() { }; }

        public void method_22993() { }
    }
}
