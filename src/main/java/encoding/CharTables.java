package encoding;

public abstract class CharTables {

    /*
     * Char to byte table
     */
    public static final byte lookupByte(char ch) {
        // Chars at or above '~' return 0 instead of indexing the table.
        return ch < '~' ? CharTableData.charToByte[ch] : 0;
    }

    /*
     * Index to char table
     */
    public static final char lookupChar(int index) {
        // Indexes of 117 and above return 0.
        return index < 117 ? CharTableData.indexToChar[index] : 0;
    }

}//END class
