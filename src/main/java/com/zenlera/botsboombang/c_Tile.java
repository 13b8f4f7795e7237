/*
 * Each tile holds an integer id on an 8x8 playfield, and that id picks its behaviour through
 * static lookup tables. m_Init turns the grouped id lists (m___moveable, m___selectable and the
 * rest) into boolean arrays indexed by id, and the p_Is* queries read those arrays, so m_Init must
 * run after the lists are filled and before any query. m_Create sets the level, id and grid
 * position, then p_CreateBot attaches a bot when the id is one of the robot ids. Screen
 * coordinates come from the grid position times a fixed cell size plus offsets. p_Ink and p_Rotate
 * change the id in place.
 */
package com.zenlera.botsboombang;

class c_Tile {
    static int[] m_BONE;
    static int[] m_EMBLEMS;
    static int[] m_COIN;
    static int[] m_EYES;
    static int[] m_SPIKE_ACTIVATED;
    static int[] m_RINGS;
    static int[] m_STOP_SIGN;
    static int[] m_ICE_BLOCK;
    static int[] m_JEWLES;
    static int[] m_DYNAMITE;
    static int[] m_ARROWS;
    static int[] m_CUP;
    static int[] m_ROTATE_ARROW;
    static int[] m_ROBOT1;
    static int[] m_ROBOT2;
    static int[] m_ROBOT3;
    static int[] m_ROBOT4;
    static int[] m_ROBOT5;
    static int[] m_ROBOT6;
    static int[] m_ROBOT7;
    static int[] m_ROBOT8;
    static int[] m_ROBOT_GIRL;
    static int[] m_ATZTEK_1;
    static int[] m_ATZTEK_2;
    static int[] m_ATZTEK_3;
    static int[] m_ATZTEK_4;
    static int m_VENTILATOR;
    static int m_PLAYFIELD_OFFSET_X;
    static int m_PLAYFIELD_OFFSET_Y;
    /**
     * Reused buffer of eight slots filled by p_GetNeighbors, which returns this same array, so a
     * caller's result is overwritten by the next call on this tile.
     */
    c_Tile[] m_neighbors = new c_Tile[0];
    /**
     * Per-tile pixel offsets added on top of the grid position in p_GetScreenX and p_GetScreenY.
     */
    int m_offX = 0;
    int m_offY = 0;
    String m_msg = "";
    c_Level m_level = null;
    int m_id = 0;
    int m_posX = 0;
    int m_posY = 0;
    /**
     * Stays null unless p_CreateBot matched a robot id.
     */
    c_BotBase m_bot = null;
    String m_locaKey = "";
    c_Image m_image = null;
    int m_imageFrame = 0;
    boolean m_render = true;
    float m_ventilatorFactor = 0.0f;
    c_HintArrow m_hintArrow = null;
    int m_moved = 0;
    /**
     * Indexed by tile id and filled by m_Init from the matching id groups, so every id used must
     * be below the array length.
     */
    static boolean[] m_moveable;
    static int[][] m___moveable;
    static boolean[] m_selectable;
    static int[][] m___selectable;
    static boolean[] m_destroyableItems;
    static int[] m_FLOWERS;
    static int[] m_FLOWERS_1;
    static int[] m_FLOWERS_2;
    static int[] m_RAM;
    static int[] m_SKULL;
    static int[] m_LETTER;
    static int[] m_TELEPORTER;
    static int[] m_SPECIAL_BLOCKS;
    static int[] m_LED;
    static int[] m_GOLDEN_FIELD;
    static int[][] m___destroyableItems;
    static int[] m_IDCARD;
    static int[] m_HAMMER;
    static int[] m_UNDO;
    static int[] m_CRYSTAL;
    static int[] m_BLUR_OF_COLOR;
    static int[] m_BRUSH;
    static boolean[] m_usableItems;
    static int[][] m___usableItems;
    static boolean[] m_destroyedRequired;
    static int[][] m___destroyedRequired;

    public final c_Tile m_Tile_new() {
        // Gives one slot per surrounding cell; p_GetNeighbors writes indices 0 through 7.
        m_neighbors = (c_Tile[]) bb_std_lang.resize(m_neighbors, 8, c_Tile.class);
        m_offX = 0;
        m_offY = 0;
        m_msg = "";
        return this;
    }

    /**
     * Each robot kind has two ids. Index 0 builds the bot as is, and index 1 builds the same bot
     * class with its base and blink frames advanced by one. An id that matches neither leaves
     * m_bot as it was, including a bot created earlier.
     */
    public final void p_CreateBot() {
        int id = this.m_id;
        if (id == m_ROBOT1[0]) {
            this.m_bot = new c_Bot1().m_Bot1_new(this);
            return;
        }
        if (id == m_ROBOT1[1]) {
            this.m_bot = new c_Bot1().m_Bot1_new(this);
            this.m_bot.m_baseFrame++;
            this.m_bot.m_blinkFrame++;
            return;
        }
        if (id == m_ROBOT2[0]) {
            this.m_bot = new c_Bot2().m_Bot2_new(this);
            return;
        }
        if (id == m_ROBOT2[1]) {
            this.m_bot = new c_Bot2().m_Bot2_new(this);
            this.m_bot.m_baseFrame++;
            this.m_bot.m_blinkFrame++;
            return;
        }
        if (id == m_ROBOT3[0]) {
            this.m_bot = new c_Bot3().m_Bot3_new(this);
            return;
        }
        if (id == m_ROBOT3[1]) {
            this.m_bot = new c_Bot3().m_Bot3_new(this);
            this.m_bot.m_baseFrame++;
            this.m_bot.m_blinkFrame++;
            return;
        }
        if (id == m_ROBOT4[0]) {
            this.m_bot = new c_Bot4().m_Bot4_new(this);
            return;
        }
        if (id == m_ROBOT4[1]) {
            this.m_bot = new c_Bot4().m_Bot4_new(this);
            this.m_bot.m_baseFrame++;
            this.m_bot.m_blinkFrame++;
            return;
        }
        if (id == m_ROBOT5[0]) {
            this.m_bot = new c_Bot5().m_Bot5_new(this);
            return;
        }
        if (id == m_ROBOT5[1]) {
            this.m_bot = new c_Bot5().m_Bot5_new(this);
            this.m_bot.m_baseFrame++;
            this.m_bot.m_blinkFrame++;
            return;
        }
        if (id == m_ROBOT6[0]) {
            this.m_bot = new c_Bot6().m_Bot6_new(this);
            return;
        }
        if (id == m_ROBOT6[1]) {
            this.m_bot = new c_Bot6().m_Bot6_new(this);
            this.m_bot.m_baseFrame++;
            this.m_bot.m_blinkFrame++;
            return;
        }
        if (id == m_ROBOT7[0]) {
            this.m_bot = new c_Bot7().m_Bot7_new(this);
            return;
        }
        if (id == m_ROBOT7[1]) {
            this.m_bot = new c_Bot7().m_Bot7_new(this);
            this.m_bot.m_baseFrame++;
            this.m_bot.m_blinkFrame++;
            return;
        }
        if (id == m_ROBOT8[0]) {
            this.m_bot = new c_Bot8().m_Bot8_new(this);
            return;
        }
        if (id == m_ROBOT8[1]) {
            this.m_bot = new c_Bot8().m_Bot8_new(this);
            this.m_bot.m_baseFrame++;
            this.m_bot.m_blinkFrame++;
        } else if (id != m_ROBOT_GIRL[0]) {
            if (id == m_ROBOT_GIRL[1]) {
                this.m_bot = new c_Bot9().m_Bot9_new(this);
                this.m_bot.m_baseFrame++;
                this.m_bot.m_blinkFrame++;
            }
        } else {
            this.m_bot = new c_Bot9().m_Bot9_new(this);
        }
    }

    public static c_Tile m_Create(int id, int posX, int posY, c_Level level) {
        c_Tile tile = new c_Tile().m_Tile_new();
        tile.m_level = level;
        tile.m_id = id;
        tile.m_posX = posX;
        tile.m_posY = posY;
        // Runs last because the bot constructor is handed this tile, whose id and position must
        // already be set.
        tile.p_CreateBot();
        return tile;
    }

    /**
     * Linear scan; an empty array gives false.
     */
    public static boolean m_IsIdOfClass(int id, int[] typeArr) {
        int index = 0;
        while (index < bb_std_lang.length(typeArr)) {
            if (id == typeArr[index]) {
                return true;
            }
            index = index + 1;
        }
        return false;
    }

    /**
     * Cells are 184 pixels wide. For example, posX 2 with playfield offset 40 and m_offX 0 gives
     * 40 + 368 = 408.
     */
    public final int p_GetScreenX() {
        return m_PLAYFIELD_OFFSET_X + (this.m_posX * 184) + this.m_offX;
    }

    public final int p_GetScreenY() {
        // Cells are 185 pixels tall, one more than the width used for X.
        return m_PLAYFIELD_OFFSET_Y + (this.m_posY * 185) + this.m_offY;
    }

    public static int m_Init() {
        // Only ids 0 to 97 are cleared, and only in these three arrays, so each needs at least 98
        // entries.
        for (int i = 0; i <= 97; i++) {
            m_moveable[i] = false;
            m_selectable[i] = false;
            m_destroyableItems[i] = false;
        }
        for (int[] group : m___moveable) {
            for (int tileId : group) {
                m_moveable[tileId] = true;
            }
        }
        for (int[] group : m___selectable) {
            for (int tileId : group) {
                m_selectable[tileId] = true;
            }
        }
        for (int[] group : m___destroyableItems) {
            for (int tileId : group) {
                m_destroyableItems[tileId] = true;
            }
        }
        // These two arrays are only set to true here and are not cleared by the loop above.
        for (int[] group : m___destroyedRequired) {
            for (int tileId : group) {
                m_destroyedRequired[tileId] = true;
            }
        }
        for (int[] group : m___usableItems) {
            for (int tileId : group) {
                m_usableItems[tileId] = true;
            }
        }
        return 0;
    }

    public final boolean p_IsSelectable() {
        return m_selectable[this.m_id];
    }

    /**
     * Scans the 3x3 block column by column and skips the centre. Slots 0 to 2 are the left column
     * from top to bottom, slot 3 is above, slot 4 is below, and slots 5 to 7 are the right column.
     * For example, a tile at (0,0) gets (0,1) in slot 4, (1,0) in slot 6 and (1,1) in slot 7, with
     * the rest null.
     */
    public final c_Tile[] p_GetNeighbors() {
        int startX = this.m_posX - 1;
        int startY = this.m_posY - 1;
        int endX = startX + 1 + 1;
        int endY = startY + 1 + 1;
        int index = -1;
        for (int x = startX; x <= endX; x++) {
            for (int y = startY; y <= endY; y++) {
                if (x != this.m_posX || y != this.m_posY) {
                    index++;
                    // Clearing each slot first keeps a neighbour from an earlier call from
                    // surviving in a cell that is off the board.
                    this.m_neighbors[index] = null;
                    if (x >= 0 && y >= 0 && x < 8 && y < 8) {
                        // Reads layer 1 of the level's playfield, indexed by column and then row.
                        c_Tile[] column = this.m_level.m_playfield[1][x];
                        this.m_neighbors[index] = column[y];
                    }
                }
            }
        }
        return this.m_neighbors;
    }

    /**
     * Only forwards to the bot, if any; the tile itself stays in place.
     */
    public final void p_Destroy() {
        if (this.m_bot != null) {
            this.m_bot.p_Destroy();
        }
    }

    public final boolean p_IsDestroyedRequired() {
        return m_destroyedRequired[this.m_id];
    }

    public final boolean p_IsMoveable() {
        return m_moveable[this.m_id];
    }

    public final boolean p_IsDestroyableByBomb() {
        // Bone ids count as bomb-destroyable on top of the general destroyable items.
        return m_IsIdOfClass(this.m_id, m_BONE) ? true : m_destroyableItems[this.m_id];
    }

    public final boolean p_IsUsable() {
        return m_usableItems[this.m_id];
    }

    // Switches this tile to the first other id of its destroyable item group.
    public final int p_Ink() {
        // If the id sits in several groups, the first group that holds another id wins.
        // p_CreateBot runs again so a new robot id gets its bot. Nothing changes when the id is in
        // no group, or its group holds only this id.
        for (int[] group : m___destroyableItems) {
            if (m_IsIdOfClass(this.m_id, group)) {
                for (int itemId : group) {
                    if (itemId != this.m_id) {
                        this.m_id = itemId;
                        p_CreateBot();
                        return 0;
                    }
                }
            }
        }
        return 0;
    }

    public final boolean p_IsDestroyable() {
        return m_destroyableItems[this.m_id];
    }

    /**
     * Runs the same search as p_Ink, so it is true exactly when p_Ink would change the id.
     */
    public final boolean p_IsInkable() {
        for (int[] group : m___destroyableItems) {
            if (m_IsIdOfClass(this.m_id, group)) {
                for (int itemId : group) {
                    if (itemId != this.m_id) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final int p_Rotate() {
        if (m_IsIdOfClass(this.m_id, m_ARROWS)) {
            // The sound plays for any id in m_ARROWS, even one outside 33 to 36, which is left
            // unchanged.
            c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_ROTATE_ARROW, 1.0f, 0.0f, -1);
            // Rotation cycles 33 to 35 to 36 to 34 and back to 33. Neither the bot nor the image
            // is rebuilt.
            if (this.m_id == 33) {
                this.m_id = 35;
                return 0;
            }
            if (this.m_id == 34) {
                this.m_id = 33;
                return 0;
            }
            if (this.m_id == 35) {
                this.m_id = 36;
                return 0;
            }
            if (this.m_id == 36) {
                this.m_id = 34;
                return 0;
            }
        }
        return 0;
    }
}
