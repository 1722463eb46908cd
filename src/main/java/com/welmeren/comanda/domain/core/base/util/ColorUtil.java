package com.welmeren.comanda.domain.core.base.util;

public class ColorUtil
{
    /**
     * Converte uma cor hexadecimal sem o # inicial para um inteiro ARGB
     * @param colorRGBA - cor em hexadecimal no formato AARRGGBB, ou RRGGBB (assumida como opaca)
     * @return - cor em inteiro no formato ARGB
     */
    public static int hexToIntColor2(String colorRGBA)
    {
        // Sem canal alfa: assume cor opaca
        if (colorRGBA.length() == 6)
            colorRGBA = "FF" + colorRGBA;

        // Past the padding the string needs at least 8 characters: shorter input throws
        // StringIndexOutOfBoundsException, and non-hex text throws NumberFormatException.
        int a = Integer.valueOf(colorRGBA.substring(0,2), 16);
        int r = Integer.valueOf(colorRGBA.substring(2,4), 16);
        int g = Integer.valueOf(colorRGBA.substring(4,6), 16);
        int b = Integer.valueOf(colorRGBA.substring(6,8), 16);

        int resultColorARGB = 0;
        resultColorARGB |= b & 0xFF;
        resultColorARGB |= g << 8 & 0xFF00;
        resultColorARGB |= r << 16 &0xFF0000;
        // A shifted alpha can set the sign bit: "FF102030" yields 0xFF102030, a negative int.
        resultColorARGB |= a << 24 & 0xFF000000;

        return resultColorARGB;
    }

    /**
     * Converte uma cor hexadecimal com prefixo #, para um inteiro
     * @param hexadecimalColor - cor no formato hexadecimal
     * @return - cor em inteiro
     */
    public static int hexToIntColor(String hexadecimalColor)
    {
        // Input without "#", or not 7 or 9 characters long, returns 0xFF instead of throwing.
        if (!hexadecimalColor.startsWith("#") || !(hexadecimalColor.length() == 7 || hexadecimalColor.length() == 9))
            return 0xFF;

        // "#RRGGBB" is rebuilt as "#FFRRGGBB" so that only the 9-character path parses.
        if (hexadecimalColor.length() != 9)
            return hexToIntColor("#FF" + hexadecimalColor.substring(1));

        int a = Integer.valueOf(hexadecimalColor.substring(1,3), 16);
        int r = Integer.valueOf(hexadecimalColor.substring(3,5), 16);
        int g = Integer.valueOf(hexadecimalColor.substring(5,7), 16);
        // substring(7) holds exactly two characters because the length is 9 here.
        int b = Integer.valueOf(hexadecimalColor.substring(7), 16);

        int resultColorARGB = 0;
        resultColorARGB |= b & 0xFF;
        resultColorARGB |= g << 8 & 0xFF00;
        resultColorARGB |= r << 16 &0xFF0000;
        resultColorARGB |= a << 24 & 0xFF000000;

        return resultColorARGB;
    }

}
