/*
 * Runs a two-slot enchanting menu in which an item in slot 0 and plain lapis or lapis gear in slot
 * 1 yield up to three enchantment options. generateOptions re-rolls them when the table slots
 * change, when a seed half is written through the properties, and after an enchant. A roll is
 * fixed by a per-player seed, the item's registry id, the slot, the bookshelf count and the lapis
 * item, and the seed is shared through properties 3 and 4. method_7604 sends a chosen slot through
 * canEnchantOption to attemptEnchant, which applies the enchantments, takes lapis and cost, and on
 * the server stores a fresh seed in a file.
 */
package com.example.screen;

import com.example.registry.ModScreens;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import net.minecraft.class_1263;
import net.minecraft.class_1265;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_2246;
import net.minecraft.class_3222;
import net.minecraft.class_3913;
import net.minecraft.class_3914;
import net.minecraft.class_5218;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class LapisEnchantScreenHandler extends class_1703 implements class_1265 {
    // --- Per-player enchant seed persistence ---
    private static final Map<UUID, Integer> ENCHANT_SEEDS = new HashMap<>();
    /**
     * Compared by identity, so a different server instance makes loadSeeds clear the map and read
     * that server's file; seeds from one world are not reused in another.
     */
    private static MinecraftServer seedsLoadedFor = null;

    /**
     * File layout is an int count followed, per entry, by the UUID's two longs and the int seed,
     * matching saveSeeds. The server is marked loaded before reading, so a missing file leaves the
     * map empty, and a read that fails midway keeps the entries read so far without retrying for
     * that server.
     */
    public static void loadSeeds(MinecraftServer server) {
        if (seedsLoadedFor == server) return;
        seedsLoadedFor = server;
        ENCHANT_SEEDS.clear();
        try {
            Path path = server.method_27050(class_5218.field_24188).resolve("lapisenhancements_enchant_seeds.dat");
            if (Files.exists(path)) {
                try (DataInputStream in = new DataInputStream(Files.newInputStream(path))) {
                    int count = in.readInt();
                    for (int i = 0; i < count; i++) {
                        long most = in.readLong();
                        long least = in.readLong();
                        int seed = in.readInt();
                        ENCHANT_SEEDS.put(new UUID(most, least), seed);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites the whole file from the in-memory map on every call, with the same layout loadSeeds
     * reads.
     */
    public static void saveSeeds(MinecraftServer server) {
        try {
            Path path = server.method_27050(class_5218.field_24188).resolve("lapisenhancements_enchant_seeds.dat");
            try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(path))) {
                out.writeInt(ENCHANT_SEEDS.size());
                for (var entry : ENCHANT_SEEDS.entrySet()) {
                    out.writeLong(entry.getKey().getMostSignificantBits());
                    out.writeLong(entry.getKey().getLeastSignificantBits());
                    out.writeInt(entry.getValue());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static int getPlayerEnchantSeed(class_3222 player) {
        loadSeeds(player.method_5682());
        // A player with no entry gets a random seed that stays only in memory until
        // setPlayerEnchantSeed saves the map.
        return ENCHANT_SEEDS.computeIfAbsent(player.method_5667(), k -> new Random().nextInt());
    }

    /**
     * This does not load first; it relies on loadSeeds having run for this server, which
     * getPlayerEnchantSeed in the constructor ensures before attemptEnchant can reach this.
     */
    public static void setPlayerEnchantSeed(class_3222 player, int seed) {
        ENCHANT_SEEDS.put(player.method_5667(), seed);
        saveSeeds(player.method_5682());
    }
    /* public data for server/client */
    public final class_1277 enchantingInv;
    /**
     * Holds five values: indices 0-2 flag with 1 or 0 whether each option exists, and indices 3
     * and 4 carry the low and high 16 bits of enchantSeed.
     */
    private final class_3913 propertyDelegate;
    /**
     * After generateOptions this holds exactly three entries, one per slot, with null where no
     * option can be offered.
     */
    public final List<EnchantmentRollResult> options = new ArrayList<>(3);
    private final class_1657 player;
    private final class_3914 context;
    /**
     * Cached by generateOptions; canEnchantOption counts the shelves again instead of reading
     * this.
     */
    private int bookshelfCount = 0;

    private int enchantSeed = 0;
    /**
     * Null unless the inventory's player is a class_3222, so seed loading, saving and rerolling
     * only happen for such players.
     */
    private final class_3222 serverPlayer;
    private final List<EnchantmentRollResult> prevOptions = new ArrayList<>(3);
    private static final String[] GEAR_SUFFIXES = {"_sword", "_pickaxe", "_axe", "_shovel", "_hoe", "_helmet", "_chestplate", "_leggings", "_boots"};
    /**
     * Indexed by slot 0-2 and used both as the lapis cost and as the amount passed, negated, to
     * method_7316.
     */
    private static final int[] VANILLA_LAPIS_COSTS = {1, 2, 3};

    /* -------------------------------------------------------------------- */
    /* constructors                                                         */
    /* -------------------------------------------------------------------- */

    public LapisEnchantScreenHandler(int syncId, class_1661 inv,
                                     class_3914 context) {
        // ModScreens.register must already have run, or the type passed here is null.
        super(ModScreens.LAPIS_ENCHANT, syncId);
        this.player = inv.field_7546;
        this.context = context;
        this.enchantingInv = new class_1277(2);
        // Registering as listener makes method_5453 re-roll the options whenever the table slots
        // change.
        this.enchantingInv.method_5489(this);
        // Track the server player for seed logic
        this.serverPlayer = inv.field_7546 instanceof class_3222 sp ? sp : null;
        // Slot 0 refuses plain lapis and lapis gear so those can only sit in slot 1, and slot 1
        // accepts nothing else.
        this.method_7621(new class_1735(enchantingInv, 0, 15, 47) {
            public boolean method_7680(class_1799 stack) {
                return !isLapisItem(stack);
            }
        }); // item slot
        this.method_7621(new class_1735(enchantingInv, 1, 35, 47) {
            public boolean method_7680(class_1799 stack) {
                return isLapisItem(stack);
            }
        }); // lapis slot
        // Player slots follow the two table slots: main inventory indices 9-35 become handler
        // slots 2-28 and the hotbar 0-8 becomes 29-37, which is the range method_7601 moves table
        // items into.
        for (int i = 0; i < 3; ++i)
            for (int j = 0; j < 9; ++j)
                this.method_7621(new class_1735(inv, j + i*9 + 9, 8 + j*18, 84 + i*18));
        for (int k = 0; k < 9; ++k)
            this.method_7621(new class_1735(inv, k, 8 + k*18, 142));
        // This is assigned before generateOptions first runs, because generateOptions writes
        // option flags into it; those writes use indices 0-2 and so never re-enter
        // generateOptions.
        propertyDelegate = new class_3913() {
            private final int[] data = new int[4];
            // the seed is synced as two 16-bit halves
            public int method_17390(int i) {
                // For example, a seed of 0x12345678 reads back as 0x5678 at index 3 and 0x1234 at
                // index 4; the >>> shift keeps a negative seed's high half within 0-65535.
                if (i == 3) return enchantSeed & 0xFFFF;
                if (i == 4) return enchantSeed >>> 16;
                return data[i];
            }
            @Override public void method_17391(int i, int v) {
                // Each index replaces only its own half, so the seed is whole again once both
                // halves are written, and a roll runs after each half.
                if (i == 3) enchantSeed = (enchantSeed & 0xFFFF0000) | (v & 0xFFFF);
                else if (i == 4) enchantSeed = (enchantSeed & 0xFFFF) | (v << 16);
                else data[i] = v;
                if (i >= 3) generateOptions(); // a new seed rolls new options
            }
            public int method_17389() { return 5; }
        };
        this.method_17360(propertyDelegate); // 3, 4 = seed
        if (serverPlayer != null) {
            enchantSeed = getPlayerEnchantSeed(serverPlayer);
            // Writing index 3 with the seed's own low half leaves enchantSeed unchanged but
            // triggers a roll with it.
            propertyDelegate.method_17391(3, enchantSeed);
        }
        generateOptions(); // initial
    }

    // Client-side constructor (no context)
    public LapisEnchantScreenHandler(int syncId, class_1661 inv) {
        this(syncId, inv, class_3914.field_17304);
    }

    /*──────────────── Helpers ────────────────*/
    private boolean isLapisItem(class_1799 stack) {
        // Besides the plain item, a stack counts only when its id from method_12832 starts with
        // "lapis_" and ends with a listed suffix, so "lapis_sword" passes and "lapis_block" does
        // not.
        if (stack.method_31574(class_1802.field_8759)) return true;
        String id = class_7923.field_41178.method_10221(stack.method_7909()).method_12832();
        if (!id.startsWith("lapis_")) return false;
        for (String s : GEAR_SUFFIXES) if (id.endsWith(s)) return true;
        return false;
    }

    // Public wrapper for isLapisItem
    public boolean isLapisItemPublic(class_1799 stack) { return isLapisItem(stack); }

    private boolean isLapisGear(class_1799 stack) {
        return isLapisItem(stack) && !stack.method_31574(class_1802.field_8759);
    }

    private String getGearSuffix(class_1799 stack) {
        String id = class_7923.field_41178.method_10221(stack.method_7909()).method_12832();
        for (String s : GEAR_SUFFIXES) if (id.endsWith(s)) return s;
        // Empty when no suffix matches, which areGearAndLapisCompatible treats as never matching
        // lapis gear.
        return "";
    }

    private boolean areGearAndLapisCompatible(class_1799 gear, class_1799 lapis) {
        if (gear.method_7960() || lapis.method_7960()) return false;
        // Plain lapis suits any non-empty item, whatever its id.
        if (lapis.method_31574(class_1802.field_8759)) return true; // base lapis
        String gearType = getGearSuffix(gear);
        String lapisType = getGearSuffix(lapis);
        // Lapis gear must share the item's suffix, so an item with id "iron_sword" pairs with
        // "lapis_sword" but not with "lapis_boots".
        return !gearType.isEmpty() && gearType.equals(lapisType);
    }

    /*──────────────── Inventory glue-code ────────────────*/
    public void method_5453(class_1263 inv) {
        if (inv == enchantingInv) {
            generateOptions();
        }
    }

    // Helper: count bookshelves around the table (capped at 15)
    private int computeBookshelves() {
        // A single-element array lets the lambda count into it.
        final int[] shelves = {0};
        context.method_17393((world, pos) -> {
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    if ((dx | dz) == 0) continue;
                    // If the block at table height or one above in a neighbour fails method_22347,
                    // that whole direction is skipped.
                    if (!world.method_22347(pos.method_10069(dx, 0, dz))) continue;
                    if (!world.method_22347(pos.method_10069(dx, 1, dz))) continue;
                    for (int dy = 0; dy <= 1; dy++) {
                        // Counts class_2246.field_10504 two steps out at both heights, and
                        // diagonal directions also count the two blocks beside that corner. At
                        // most 8 + 24 = 32 can be found before the cap.
                        if (world.method_8320(pos.method_10069(2 * dx, dy, 2 * dz)).method_27852(class_2246.field_10504)) shelves[0]++;
                        if (dx != 0 && dz != 0) {
                            if (world.method_8320(pos.method_10069(2 * dx, dy, dz)).method_27852(class_2246.field_10504)) shelves[0]++;
                            if (world.method_8320(pos.method_10069(dx, dy, 2 * dz)).method_27852(class_2246.field_10504)) shelves[0]++;
                        }
                    }
                }
            }
        });
        return Math.min(shelves[0], 15);
    }

    public int getBookshelfCount() { return bookshelfCount; }

    // Get required enchantment level for a slot
    public int getSlotLevel(int slot, int bookshelfCount) {
        // With 7 shelves the three slots ask for 1, 8 and 14; with no shelves, slot 2 asks for 0.
        switch (slot) {
            case 0: return 1;
            case 1: return Math.min(bookshelfCount + 1, 15);
            case 2: return Math.min(bookshelfCount * 2, 30);
            default: return 1;
        }
    }

    // Get XP level cost for a slot
    public int getSlotXpCost(int slot, int bookshelfCount) {
        // Ignores the shelf count and clamps the slot into 0-2, so slot 5 costs 3 and slot -1
        // costs 1.
        return VANILLA_LAPIS_COSTS[Math.max(0, Math.min(2, slot))];
    }

    private int getSlotLapisCost(int slot) {
        return VANILLA_LAPIS_COSTS[Math.max(0, Math.min(2, slot))];
    }

    /**
     * main is always the first element of all, so applying all applies main as well.
     */
    public static class EnchantmentRollResult {
        public final class_1889 main;
        public final List<class_1889> all;
        public EnchantmentRollResult(class_1889 main, List<class_1889> all) {
            this.main = main;
            this.all = all;
        }
    }

    // Rolls the options for all three slots, using item, lapis, and bookshelf count
    public void generateOptions() {
        class_1799 gear = enchantingInv.method_5438(0);
        class_1799 lapis = enchantingInv.method_5438(1);
        bookshelfCount = computeBookshelves();
        options.clear();
        boolean valid = !gear.method_7960() && !lapis.method_7960() && areGearAndLapisCompatible(gear, lapis);
        for (int i = 0; i < 3; i++) {
            int xpCost = getSlotXpCost(i, bookshelfCount);
            // getSlotXpCost returns this same table entry, so the cost test passes whenever valid
            // holds.
            if (valid && xpCost >= VANILLA_LAPIS_COSTS[i]) {
                EnchantmentRollResult result = rollEnchantments(gear, lapis, i, bookshelfCount, enchantSeed);
                options.add(result);
                // A flag of 1 marks a rolled option; rollEnchantments returns null when nothing
                // fits the power.
                propertyDelegate.method_17391(i, result != null ? 1 : 0);
            } else {
                options.add(null);
                propertyDelegate.method_17391(i, 0);
            }
        }
        trackOptionChanges();
    }

    /**
     * Compares each slot with the last snapshot through Objects.equals. EnchantmentRollResult
     * defines no equals of its own, so a freshly rolled non-null option always counts as changed
     * and replaces the snapshot.
     */
    private void trackOptionChanges() {
        boolean changed = false;
        for (int i = 0; i < 3; i++) {
            if (!Objects.equals(prevOptions.size() > i ? prevOptions.get(i) : null, options.size() > i ? options.get(i) : null)) {
                changed = true;
            }
        }
        if (changed) {
            prevOptions.clear();
            prevOptions.addAll(options);
        }
    }

    /**
     * The Random is seeded with enchantSeed XOR the hash of the item's registry id XOR the slot.
     * With the same seed, item, slot, shelves and lapis, the same draws come out in the same
     * order, so reordering the draws below changes every result.
     */
    private EnchantmentRollResult rollEnchantments(class_1799 gear, class_1799 lapis, int slot, int bookshelfCount, int enchantSeed) {
        if (gear.method_7960()) return null;
        // --- Seed for this roll ---
        Random random = new Random(enchantSeed ^ class_7923.field_41178.method_10221(gear.method_7909()).hashCode() ^ slot);
        int maxBookshelves = Math.min(bookshelfCount, 15);
        int enchantPower = getVanillaEnchantPower(slot, maxBookshelves, random);
        // Only slot 0 retries, up to 15 passes, raising the power by 1 after each empty pass;
        // slots 1 and 2 try once and may yield null.
        int attempts = 1;
        // Slot 0 raises the power until at least one enchantment fits
        int maxAttempts = slot == 0 ? 15 : 1;
        List<class_1889> possible = Collections.emptyList();
        while (attempts <= maxAttempts) {
            possible = new ArrayList<>();
            // An enchantment is kept only if method_25950 and method_8192(gear) are true and
            // method_8193 and method_8195 are false.
            for (class_1887 e : class_7923.field_41176) {
                if (!e.method_25950()) continue;
                if (e.method_8193()) continue;
                if (!e.method_8192(gear)) continue;
                if (e.method_8195()) continue;
                // Walks from method_8183 down to method_8187 and keeps the first, highest level
                // whose range from method_8182 to method_20742 contains the power, so each
                // enchantment appears at most once.
                for (int lvl = e.method_8183(); lvl >= e.method_8187(); lvl--) {
                    if (enchantPower < e.method_8182(lvl) || enchantPower > e.method_20742(lvl)) continue;
                    possible.add(new class_1889(e, lvl));
                    break;
                }
            }
            if (!possible.isEmpty()) break;
            enchantPower++;
            attempts++;
        }
        if (possible.isEmpty()) return null;
        // Slot 2 with lapis gear: 50% bias toward the gear's first enchantment
        boolean useLapisBias = false;
        class_1887 biasEntry = null;
        // Only slot 2 with lapis gear in slot 1 can bias, using the first key of that gear's
        // enchantment map.
        if (slot == 2 && isLapisGear(lapis)) {
            Map<class_1887, Integer> lapisEnchants = class_1890.method_8222(lapis);
            if (!lapisEnchants.isEmpty()) {
                biasEntry = lapisEnchants.keySet().iterator().next();
            }
            class_1887 biasFinal = biasEntry;
            // Because of the && order, the draw below 50 out of 100 is taken only when the
            // candidate is among the possible enchantments, which shifts every later draw.
            if (biasFinal != null && possible.stream().anyMatch(e -> e.field_9093 == biasFinal) && random.nextInt(100) < 50) {
                useLapisBias = true;
            }
        }
        class_1889 main;
        if (useLapisBias) {
            class_1887 bias = biasEntry;
            main = possible.stream().filter(e -> e.field_9093 == bias).findFirst().orElse(possible.get(0));
        } else {
            // Otherwise every possible entry is equally likely.
            main = possible.get(random.nextInt(possible.size()));
        }
        // Add further compatible enchants with decreasing chance
        List<class_1889> enchants = new ArrayList<>();
        enchants.add(main);
        List<class_1889> candidates = new ArrayList<>(possible);
        candidates.removeIf(e -> e.field_9093 == main.field_9093);
        for (int i = 0; i < 50; i++) {
            // Drops each candidate for which method_8188 against any chosen enchantment is false;
            // this is redone after each addition.
            candidates.removeIf(entry -> {
                for (class_1889 chosen : enchants) {
                    if (!entry.field_9093.method_8188(chosen.field_9093)) {
                        return true;
                    }
                }
                return false;
            });
            if (candidates.isEmpty()) break;
            // Continues with chance 1/(i+2): a second enchantment comes with chance 1/2, a third
            // with 1/2 * 1/3 = 1/6, and so on until candidates run out.
            if (random.nextInt(i + 2) != 0) break;
            class_1889 extra = candidates.get(random.nextInt(candidates.size()));
            enchants.add(extra);
            candidates.remove(extra);
        }
        return new EnchantmentRollResult(main, enchants);
    }

    // Returns Minecraft vanilla enchanting level for the given slot
    private int getVanillaEnchantPower(int slot, int bookshelves, Random random) {
        // base is 1-8 plus half the shelves plus 0 to shelves, so 15 shelves give 8 to 30. With
        // base 20 and 15 shelves, slot 0 gets 20/3 = 6, slot 1 gets 40/3 + 1 = 14, and slot 2 gets
        // max(20, 30) = 30.
        int base = random.nextInt(8) + 1 + (bookshelves >> 1) + random.nextInt(bookshelves + 1);
        if (slot == 0) return Math.max(base / 3, 1);
        if (slot == 1) return (base * 2 / 3) + 1;
        return Math.max(base, bookshelves * 2);
    }

    /**
     * Recounts the shelves instead of using the cached count, so the level requirement follows the
     * current surroundings.
     */
    public boolean canEnchantOption(class_1657 player, int slot) {
        class_1799 gear = enchantingInv.method_5438(0);
        class_1799 lapis = enchantingInv.method_5438(1);
        EnchantmentRollResult result = options.size() > slot ? options.get(slot) : null;
        int bookshelves = computeBookshelves();
        int levelReq = getSlotLevel(slot, bookshelves);
        int lapisCost = getSlotLapisCost(slot);
        // Lapis gear in the lapis slot counts as 3 lapis
        int lapisAvailable = 0;
        // Lapis gear counts as 3, which covers the highest slot cost.
        if (isLapisGear(lapis)) {
            lapisAvailable = 3;
        } else {
            lapisAvailable = lapis.method_7947();
        }
        if (gear.method_7960() || lapis.method_7960() || result == null) return false;
        if (lapisAvailable < lapisCost) return false;
        // The player's field_7520 must reach the getSlotLevel value, for example 14 for slot 2
        // with 7 shelves.
        if (player.field_7520 < levelReq) return false;
        return true;
    }

    public boolean method_7604(class_1657 player, int id) {
        // Ids outside 0-2 are refused before options.get can be reached.
        if (id >= 0 && id < 3 && canEnchantOption(player, id)) {
            attemptEnchant(player, id);
            return true;
        }
        return false;
    }

    public void attemptEnchant(class_1657 player, int slot) {
        // Checks again, so a direct call gets the same guard as method_7604.
        if (!canEnchantOption(player, slot)) return;
        EnchantmentRollResult result = options.get(slot);
        class_1799 gear = enchantingInv.method_5438(0);
        class_1799 lapis = enchantingInv.method_5438(1);
        // --- XP and lapis cost logic ---
        int xpCost = getSlotXpCost(slot, bookshelfCount);
        // Each entry of result.all is added to the slot 0 stack in place at its rolled level.
        int lapisCost = getSlotLapisCost(slot);
        /* --- apply all enchantments --- */
        if (result != null && result.all != null)
            for (class_1889 e : result.all)
                gear.method_7978(e.field_9093, e.field_9094);
        // --- Lapis gear is consumed entirely, plain lapis by the slot cost ---
        if (isLapisGear(lapis)) {
            lapis.method_7934(lapis.method_7947());
        } else {
            lapis.method_7934(lapisCost);
        }
        // Passes the negated slot cost, 1 to 3, to method_7316.
        player.method_7316(-xpCost);
        // --- Reroll the enchantment seed and update client property ---
        if (serverPlayer != null) {
            // The new seed is saved to the file at once, and writing property 3 re-rolls the
            // options with it before generateOptions runs again below.
            int newSeed = new Random().nextInt();
            setPlayerEnchantSeed(serverPlayer, newSeed);
            enchantSeed = newSeed;
            propertyDelegate.method_17391(3, newSeed);
        }
        // --- Recompute options after enchanting ---
        generateOptions();
        enchantingInv.method_5431();
    }

    public boolean tryInsertItem(class_1799 stack, int startIndex, int endIndex, boolean reverseDirection) {
        return this.method_7616(stack, startIndex, endIndex, reverseDirection);
    }

    /**
     * Returns a copy of the stack as it was before the move, or the empty stack when method_7616
     * could not move it.
     */
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot != null && slot.method_7681()) {
            class_1799 orig = slot.method_7677();
            newStack = orig.method_7972();
            if (index == 0 || index == 1) {
                if (!this.method_7616(orig, 2, this.field_7761.size(), true))
                    return class_1799.field_8037;
                slot.method_53512(orig.method_7960() ? class_1799.field_8037 : orig);
            } else {
                // Custom insert logic: lapis/lapis gear goes to the lapis slot, else to the item slot
                if (isLapisItem(orig)) {
                    // Player slots send lapis items only to slot 1 and everything else only to
                    // slot 0, each a one-slot range.
                    if (!this.method_7616(orig, 1, 2, false)) return class_1799.field_8037;
                } else {
                    if (!this.method_7616(orig, 0, 1, false)) return class_1799.field_8037;
                }
                slot.method_53512(orig.method_7960() ? class_1799.field_8037 : orig);
            }
            // An emptied source slot is set to the empty stack; otherwise method_7668 is called on
            // it.
            if (orig.method_7960()) slot.method_53512(class_1799.field_8037);
            else slot.method_7668();
        }
        return newStack;
    }

    public boolean method_7597(class_1657 pl) { return method_17695(context, pl, class_2246.field_10485); }

    @Override
    public void method_7595(class_1657 player) {
        // The base close runs first, then both table slots are emptied so their items are not left
        // in the handler.
        super.method_7595(player);
        // Return both slots to the player's inventory (drop if full or the player left) when closed
        clearSlotBackToInventory(player, 0);
        clearSlotBackToInventory(player, 1);
    }
    private void clearSlotBackToInventory(class_1657 pl, int slotIdx) {
        class_1735 slot = this.method_7611(slotIdx);
        if (slot == null) return;
        class_1799 stack = slot.method_7677();
        if (stack.method_7960()) return;
        // If the player is a class_3222 with method_14239 true, the stack is dropped without
        // trying the inventory; otherwise it is dropped only when method_7394 returns false.
        if (pl instanceof class_3222 sp && sp.method_14239() || !pl.method_31548().method_7394(stack)) {
            pl.method_7328(stack, false);
        }
        // The slot is cleared in either case so the same stack is not returned again later.
        slot.method_53512(class_1799.field_8037);
    }
}
