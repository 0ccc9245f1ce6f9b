package com.dorsator.core.data.datasource.local.files

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.apache.poi.poifs.filesystem.POIFSFileSystem

/**
 * Makes a Word 97 (.doc) file holding one paragraph of plain text: the WordDocument stream
 * with its file information block and the text, and a 1Table stream with the piece table, an
 * empty style sheet an empty font table and default
 * document properties. No more than a reader needs to find the text.
 */
object WordDocument {
    private const val TEXT_OFFSET = 0x800
    private const val CLX_OFFSET = 0
    private const val STSH_OFFSET = 0x100
    private const val FONTS_OFFSET = 0x200
    private const val DOP_OFFSET = 0x300
    private const val DOP_SIZE = 500

    fun of(paragraph: String): ByteArray {
        val text = "$paragraph\r".toByteArray(Charsets.ISO_8859_1)

        val main = ByteBuffer.allocate(TEXT_OFFSET + text.size).order(ByteOrder.LITTLE_ENDIAN)
        // FibBase: magic, nFib 193 (Word 97), lid en-US, flags fWhichTblStm | fExtChar, nFibBack.
        main.putShort(0, 0xA5EC.toShort()).putShort(2, 0xC1).putShort(6, 0x0409)
            .putShort(10, 0x1200).putShort(12, 0xBF)
        var offset = 32
        main.putShort(offset, 14); offset += 2 + 14 * 2 // csw, FibRgW97
        main.putShort(offset, 22); offset += 2 // cslw
        val fibRgLw = offset
        main.putInt(fibRgLw, main.capacity()) // cbMac
        main.putInt(fibRgLw + 3 * 4, text.size) // ccpText
        offset += 22 * 4
        main.putShort(offset, 93); offset += 2 // cbRgFcLcb
        val fcLcb = offset
        fun pair(index: Int, fc: Int, lcb: Int) {
            main.putInt(fcLcb + index * 8, fc).putInt(fcLcb + index * 8 + 4, lcb)
        }
        offset += 93 * 8
        main.putShort(offset, 0) // cswNew

        val table = ByteBuffer.allocate(DOP_OFFSET + DOP_SIZE).order(ByteOrder.LITTLE_ENDIAN)
        // Clx: one piece, CP 0..n, 8-bit text at TEXT_OFFSET (fCompressed, fc doubled).
        table.put(CLX_OFFSET, 0x02).putInt(CLX_OFFSET + 1, 16)
            .putInt(CLX_OFFSET + 5, 0).putInt(CLX_OFFSET + 9, text.size)
            .putShort(CLX_OFFSET + 13, 0).putInt(CLX_OFFSET + 15, (TEXT_OFFSET * 2) or 0x40000000)
            .putShort(CLX_OFFSET + 19, 0)
        // STSH: an Stshi of 18 bytes declaring no styles.
        table.putShort(STSH_OFFSET, 18).putShort(STSH_OFFSET + 4, 0x0A)
        pair(0, STSH_OFFSET, 20) // fcStshfOrig
        pair(1, STSH_OFFSET, 20) // fcStshf
        pair(15, FONTS_OFFSET, 4) // fcSttbfFfn: no fonts
        pair(31, DOP_OFFSET, DOP_SIZE) // fcDop: all defaults
        pair(33, CLX_OFFSET, 21) // fcClx

        main.position(TEXT_OFFSET)
        main.put(text)

        return POIFSFileSystem().use { fs ->
            fs.createDocument(main.array().inputStream(), "WordDocument")
            fs.createDocument(table.array().inputStream(), "1Table")
            ByteArrayOutputStream().also { fs.writeFilesystem(it) }.toByteArray()
        }
    }
}
