/*
 * Client-side enchanting screen for LapisEnchantScreenHandler. It paints the enchanting-table
 * background, an animated book and three option rows, each with an orb sprite, a line of random
 * glyphs and a level cost read from the handler. Hovering a row shows the rolled enchantment as a
 * tooltip. Row state comes from the handler's options list and canEnchantOption, and a click
 * inside a row is sent on as a button press carrying the row index. Animation values advance on
 * every render call and are interpolated by the frame delta when drawn, and the glyph lines are
 * rerolled whenever the handler's three options change.
 */
package com.example.client.gui;

import com.example.LapisEnhancements;
import com.example.screen.LapisEnchantScreenHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_465;
import net.minecraft.class_557;
import net.minecraft.class_5602;
import net.minecraft.class_7833;

public class LapisEnchantingScreen extends class_465<LapisEnchantScreenHandler> {
    /**
     * The background uses the game's own texture, while the slot, highlight and orb sprites come
     * from the mod's namespace.
     */
    private static final class_2960 BG_TEXTURE = new class_2960("minecraft", "textures/gui/container/enchanting_table.png");

    private static final class_2960 ENCHANT_SLOT = new class_2960(LapisEnhancements.MOD_ID, "textures/gui/sprites/container/enchanting_table/enchantment_slot.png");
    private static final class_2960 ENCHANT_SLOT_HIGHLIGHT = new class_2960(LapisEnhancements.MOD_ID, "textures/gui/sprites/container/enchanting_table/enchantment_slot_highlighted.png");
    private static final class_2960 ENCHANT_SLOT_DISABLED = new class_2960(LapisEnhancements.MOD_ID, "textures/gui/sprites/container/enchanting_table/enchantment_slot_disabled.png");

    /**
     * Row i uses the level_(i+1) sprite, and the disabled array mirrors it for rows that cannot be
     * taken.
     */
    private static final class_2960[] XP_ORBS = {
            new class_2960(LapisEnhancements.MOD_ID, "textures/gui/sprites/container/enchanting_table/level_1.png"),
            new class_2960(LapisEnhancements.MOD_ID, "textures/gui/sprites/container/enchanting_table/level_2.png"),
            new class_2960(LapisEnhancements.MOD_ID, "textures/gui/sprites/container/enchanting_table/level_3.png")
    };
    private static final class_2960[] XP_ORBS_DISABLED = {
            new class_2960(LapisEnhancements.MOD_ID, "textures/gui/sprites/container/enchanting_table/level_1_disabled.png"),
            new class_2960(LapisEnhancements.MOD_ID, "textures/gui/sprites/container/enchanting_table/level_2_disabled.png"),
            new class_2960(LapisEnhancements.MOD_ID, "textures/gui/sprites/container/enchanting_table/level_3_disabled.png")
    };

    /**
     * Rows start 20 pixels apart, equal to BAR_HEIGHT, so the bars touch without gaps at 13–32,
     * 33–52 and 53–72 below the window top.
     */
    private static final int[] OPTION_Y = {13, 33, 53};
    private static final int OPTION_X = 59;
    private static final int BAR_WIDTH = 112;
    private static final int BAR_HEIGHT = 20;

    /**
     * Thirty symbols, each picked uniformly at random to fill a glyph line; which symbols appear
     * depends only on the random draw.
     */
    private static final char[] ENCHANT_GLYPHS = {
            '▲', '▼', '◆', '◇', '■', '□', '●', '○', '★', '☆',
            'Δ', 'Ω', 'Ψ', 'Σ', 'λ', 'π', 'Φ', 'θ', 'Ξ', 'ζ',
            '-', '=', '~', '^', '+', '*', '/', '\\', '|', '_'
    };

    private String[] glyphLines = new String[3];
    /**
     * Holds a copy rather than the handler's list itself, so an in-place change to that list is
     * still caught by equals in method_25394.
     */
    private List<LapisEnchantScreenHandler.EnchantmentRollResult> glyphOptions; // the roll the glyphs stand for
    private final Random random = new Random();

    private final class_557 bookModel;
    /**
     * Each animated value keeps its value from the previous call, so drawBook can interpolate
     * between the two with the render delta.
     */
    private float bookOpen = 0.0f;
    private float bookOpenPrev = 0.0f;
    private float bookFlip = 0.0f;
    private float bookFlipPrev = 0.0f;
    /**
     * bookFlip eases toward flipTarget, which method_25394 resets to a random value in [0, 1).
     */
    private float flipTarget = 0.0f;
    private float flipSpeed = 0.0f;

    public LapisEnchantingScreen(LapisEnchantScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // The window is 176 by 166, the same region of the background texture that method_2389
        // draws.
        this.field_2792 = 176;
        this.field_2779 = 166;
        this.field_25268 = -1000;

        this.bookModel = new class_557(class_310.method_1551().method_31974().method_32072(class_5602.field_27685));
        // Fills all three glyph lines up front, so drawing works before the handler supplies any
        // options.
        regenerateGlyphs();
    }

    private void regenerateGlyphs() {
        for (int i = 0; i < 3; i++) {
            // Each line gets 7, 8 or 9 glyphs, since nextInt(3) yields 0 to 2.
            glyphLines[i] = makeRandomGlyphs(7 + random.nextInt(3));
        }
    }

    private String makeRandomGlyphs(int len) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++)
            sb.append(ENCHANT_GLYPHS[random.nextInt(ENCHANT_GLYPHS.length)]);
        return sb.toString();
    }

    @Override
    protected void method_2389(class_332 ctx, float delta, int mouseX, int mouseY) {
        ctx.method_25302(BG_TEXTURE, field_2776, field_2800, 0, 0, field_2792, field_2779);

        drawBook(ctx, delta);

        // A row is disabled, with no glyphs or cost drawn, if the options list has no entry for
        // it, if its roll is null or if the roll has no main enchantment.
        for (int i = 0; i < 3; i++) {
            int bx = field_2776 + OPTION_X;
            int by = field_2800 + OPTION_Y[i];

            class_1889 enchEntry = null;
            if (field_2797.options.size() > i) {
                LapisEnchantScreenHandler.EnchantmentRollResult roll = field_2797.options.get(i);
                if (roll != null) enchEntry = roll.main;
            }
            boolean enabled = enchEntry != null;
            // canEnchantOption is asked only for rows that have an enchantment, and it is checked
            // against the client's own player.
            boolean allowed = enabled && field_2797.canEnchantOption(field_22787.field_1724, i);

            // The bounds are half-open: with bx at 100, a mouseX from 100 to 211 counts and 212
            // does not. Tooltips and clicks use the same test.
            boolean hovered = mouseX >= bx && mouseX < bx + BAR_WIDTH && mouseY >= by && mouseY < by + BAR_HEIGHT;

            // The highlight appears only on rows that are both present and allowed; a hovered row
            // that cannot be taken keeps the disabled sprite.
            class_2960 slotTex = (enabled && allowed)
                    ? (hovered ? ENCHANT_SLOT_HIGHLIGHT : ENCHANT_SLOT)
                    : ENCHANT_SLOT_DISABLED;
            ctx.method_25290(slotTex, bx, by, 0.0F, 0.0F, BAR_WIDTH, BAR_HEIGHT, BAR_WIDTH, BAR_HEIGHT);

            // XP orb icon
            int orbX = bx + 6;
            int orbY = by + 1;
            class_2960 orbTex = (enabled && allowed) ? XP_ORBS[Math.min(i, 2)] : XP_ORBS_DISABLED[Math.min(i, 2)];
            ctx.method_25290(orbTex, orbX, orbY, 0.0F, 0.0F, 16, 16, 16, 16);

            if (enabled) {
                String glyphs = glyphLines[i];
                int glyphsX = bx + 28;
                int glyphsY = by + 6;
                // A row that exists but is not allowed still shows its glyphs and cost, in grey.
                int glyphColor = allowed ? 0xFF545454 : 0xFF888888;
                ctx.method_51433(this.field_22793, glyphs, glyphsX, glyphsY, glyphColor, false);

                int xpCost = field_2797.getSlotLevel(i, field_2797.getBookshelfCount());
                String levelText = String.valueOf(xpCost);
                int levelColor = allowed ? 0xFF80FF20 : 0xFFAAAAAA;
                // The number is placed by a fixed offset, starting 16 pixels before the bar's
                // right edge, so longer numbers extend further right.
                ctx.method_51433(this.field_22793, levelText, bx + BAR_WIDTH - 16, by + 6, levelColor, true);
            }
        }
    }

    private static final class_2960 BOOK_TEXTURE = new class_2960("minecraft", "textures/entity/book.png");
    private void drawBook(class_332 ctx, float delta) {
        // Blends the previous and current values by the partial-frame delta, so the book moves
        // smoothly between updates.
        float open = class_3532.method_16439(delta, bookOpenPrev, bookOpen);
        float flip = class_3532.method_16439(delta, bookFlipPrev, bookFlip);

        float bookX = field_2776 + 32;
        float bookY = field_2800 + 25;
        float scale = 50.0f;

        class_4587 ms = ctx.method_51448();
        ms.method_22903();
        // Places the book 32 by 25 pixels into the window at depth 150 and scales it by 50 before
        // rotating it.
        ms.method_46416(bookX, bookY, 150.0f);
        ms.method_22905(scale, scale, scale);

        ms.method_22907(class_7833.field_40718.rotationDegrees(0.0f));
        ms.method_22907(class_7833.field_40716.rotationDegrees(-90.0f));
        ms.method_22907(class_7833.field_40714.rotationDegrees(0.0f));

        // Both open and flip are clamped to 0–1 before being passed to the model.
        this.bookModel.method_17073(0.0f, class_3532.method_15363(open, 0.0f, 1.0f), class_3532.method_15363(flip, 0.0f, 1.0f), 1.0f);
        class_4597.class_4598 buf = class_310.method_1551().method_22940().method_23000();
        this.bookModel.method_2828(ms, buf.getBuffer(class_1921.method_23576(BOOK_TEXTURE)),
                15728880, class_4608.field_21444, 1.0f, 1.0f, 1.0f, 1.0f);
        // Flushes the buffer before the pose is popped, so the book is drawn immediately, under
        // the slot bars painted after it in method_2389.
        buf.method_22993();

        ms.method_22909();
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Book animation logic
        bookOpenPrev = bookOpen;
        bookFlipPrev = bookFlip;
        bookOpen += (1.0f - bookOpen) * 0.2f;
        bookFlip += (flipTarget - bookFlip) * 0.2f;

        // World time stays the same across every frame within one tick, so several frames may each
        // pick a new target; only the last pick remains.
        if (field_22787.field_1687 != null && (field_22787.field_1687.method_8510() % 80L == 0L)) {
            flipTarget = random.nextFloat();
        }

        // Glyphs are rerolled only once the list holds three options that differ from the last
        // snapshot, so an unchanged roll keeps the same text from frame to frame.
        if (this.field_2797.options.size() == 3 && !this.field_2797.options.equals(glyphOptions)) {
            glyphOptions = new ArrayList<>(this.field_2797.options);
            regenerateGlyphs();
        }

        // Tooltips are drawn after super so they appear above the rows and slots.
        super.method_25394(ctx, mouseX, mouseY, delta);

        for (int i = 0; i < 3; i++) {
            int bx = field_2776 + OPTION_X;
            int by = field_2800 + OPTION_Y[i];
            if (mouseX >= bx && mouseX < bx + BAR_WIDTH && mouseY >= by && mouseY < by + BAR_HEIGHT) {
                class_1889 enchEntry = null;
                if (field_2797.options.size() > i) {
                    LapisEnchantScreenHandler.EnchantmentRollResult roll = field_2797.options.get(i);
                    if (roll != null) enchEntry = roll.main;
                }
                if (enchEntry != null) {
                    class_1887 ench = enchEntry.field_9093;
                    int lvl = enchEntry.field_9094;
                    // The tooltip is the enchantment's translated name followed by its level
                    // through toRoman; for example, level 3 shows "III".
                    ctx.method_51434(this.field_22793, List.of(
                            class_2561.method_43471(ench.method_8184()).method_27661().method_27693(" " + toRoman(lvl))
                    ), mouseX, mouseY);
                }
            }
        }
        // Finally draws the standard tooltip for a hovered inventory slot.
        method_2380(ctx, mouseX, mouseY);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // No vanilla foreground drawing
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // A click with any mouse button inside a row sends that row's index with the handler's
        // field_7763 through method_2900 and consumes the click, whether or not the row is
        // enabled.
        for (int i = 0; i < 3; i++) {
            int bx = field_2776 + OPTION_X;
            int by = field_2800 + OPTION_Y[i];
            if (mouseX >= bx && mouseX < bx + BAR_WIDTH && mouseY >= by && mouseY < by + BAR_HEIGHT) {
                field_22787.field_1761.method_2900(field_2797.field_7763, i);
                return true;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    public class_1799 quickMove(int slotIndex) {
        class_1735 slot = field_2797.method_7611(slotIndex);
        // An empty or missing slot returns an empty stack, which signals that nothing was moved.
        if (slot == null || !slot.method_7681()) return class_1799.field_8037;

        class_1799 stack = slot.method_7677();
        class_1799 copy = stack.method_7972();

        // indices: 0=item, 1=lapis, 2+ player inventory
        if (slotIndex == 0 || slotIndex == 1) {
            // Table slots move into the player inventory range, from index 2 up to the slot count;
            // if the insert fails, the empty return signals that nothing moved.
            if (!field_2797.tryInsertItem(stack, 2, field_2797.field_7761.size(), true)) return class_1799.field_8037;
            // Whatever is left of the stack goes back into the slot, or an empty stack if it was
            // used up.
            slot.method_53512(stack.method_7960() ? class_1799.field_8037 : stack);
            // Returns the copy taken before the insert, not the remainder.
            return copy;
        } else {
            // Put lapis into lapis slot if possible
            if (field_2797.isLapisItemPublic(stack)) {
                if (!field_2797.tryInsertItem(stack, 1, 2, false)) return class_1799.field_8037;
            } else {
                if (!field_2797.tryInsertItem(stack, 0, 1, false)) return class_1799.field_8037;
            }
            slot.method_53512(stack.method_7960() ? class_1799.field_8037 : stack);
            return copy;
        }
    }

    @Override
    public void method_25419() {
        super.method_25419();
    }

    private static final String[] ROMAN = {"", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};
    /**
     * Levels 1 to 10 become numerals; any other value, such as 0 or 11, is shown as plain digits.
     */
    private static String toRoman(int n) { return n >= 1 && n <= 10 ? ROMAN[n] : String.valueOf(n); }
}
