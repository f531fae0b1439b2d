package levels;

/**
 * Constants with their numeric values. ORDERED lists them by value, index i holding the constant
 * whose value is i: M 0, L 1, H 2, Q 3. ORDERED must change whenever a value does.
 */
public enum LevelCode {
    L(0x01),
    M(0x00),
    Q(0x03),
    H(0x02);
    /**
     * 按数值索引的等级.
     */
    private static final LevelCode[] ORDERED = {M, L, H, Q};
    /*** 存放具体等级数值.*/
    private final int value;

    /***
     * 构造.
     * @param val 具体等级数值
     */
    LevelCode(final int val) {
        this.value = val;
    }

    /***
     * 获取数值.
     * @return 数值
     */
    public int getValue() {
        return value;
    }
}
