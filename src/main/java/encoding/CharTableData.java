package encoding;

/*
 * The JSON lexer's tables, read by CharTables.
 */
abstract class CharTableData {

    // Token classes
    static final byte TC_STRING = 1;
    static final byte TC_STRING_ESC = 2;
    static final byte TC_WHITESPACE = 3;
    static final byte TC_COMMA = 4;
    static final byte TC_COLON = 5;
    static final byte TC_BEGIN_OBJ = 6;
    static final byte TC_END_OBJ = 7;
    static final byte TC_BEGIN_LIST = 8;
    static final byte TC_END_LIST = 9;
    static final byte TC_INVALID = Byte.MAX_VALUE;

    /*
     * Token class of every char below '~'
     */
    static final byte[] charToByte = new byte[0x7e];

    /*
     * Char meant by an escape, indexed by the char after the backslash (below 'u')
     */
    static final char[] indexToChar = new char[0x75];

    static {
        for (int i = 0; i <= 0x20; i++) {
            charToByte[i] = TC_INVALID;
        }
        charToByte[0x09] = TC_WHITESPACE;
        charToByte[0x0a] = TC_WHITESPACE;
        charToByte[0x0d] = TC_WHITESPACE;
        charToByte[0x20] = TC_WHITESPACE;
        charToByte[','] = TC_COMMA;
        charToByte[':'] = TC_COLON;
        charToByte['{'] = TC_BEGIN_OBJ;
        charToByte['}'] = TC_END_OBJ;
        charToByte['['] = TC_BEGIN_LIST;
        charToByte[']'] = TC_END_LIST;
        charToByte['"'] = TC_STRING;
        charToByte['\\'] = TC_STRING_ESC;

        indexToChar['b'] = '\b';
        indexToChar['t'] = '\t';
        indexToChar['n'] = '\n';
        indexToChar['f'] = '\f';
        indexToChar['r'] = '\r';
        indexToChar['/'] = '/';
        indexToChar['"'] = '"';
        indexToChar['\\'] = '\\';
    }
}
