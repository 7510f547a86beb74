/*
 * Classifies attachment files as PDF or image, checks them against a size limit, and shortens file
 * names for display. A file counts as a PDF only when its first four bytes are "%PDF". Every file
 * that is not a PDF counts as an image, including one that cannot be read.
 */
package ca.galravik.mobileclaims.common.utils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class DocumentUtils {

    private static final String TAG = "DocumentUtils";

    public static boolean isPdfDocument(byte[] src) {
        return src.length >= 4 && src[0] == '%' && src[1] == 'P' && src[2] == 'D' && src[3] == 'F';
    }

    public static boolean isPdfDocument(File file) {
        byte[] attachmentBytes;
        try {
            attachmentBytes = DocumentUtils.readImageFile(file);
        } catch (Exception e) {
            DebugLogger.d(TAG,"isPdfDocument: " + e.getMessage());
            return false;
        }

        if (attachmentBytes != null) {
            return isPdfDocument(attachmentBytes);
        }

        return false;
    }

    /**
     * The limit is 10,485,760 bytes, and a file of exactly that size is rejected; the same limit
     * applies to other files.
     */
    public static boolean isRegularPdfSize(File file) {
        //  Pdf file must be less than 10mb
        return file.length() < 10 * 1024 * 1024;
    }

    public static boolean isRegularOtherFileSize(File file) {
        // File must be less than 10mb
        return file.length() < 10 * 1024 * 1024;
    }

    public static boolean isImageDocument(File file) {
        return !isPdfDocument(file);
    }

    public static boolean isImageDocument(byte[] src) {
        return !isPdfDocument(src);
    }

    public static byte[] readImageFile(File file) throws IOException {
        byte[] fileArray = new byte[(int) file.length()];
        DataInputStream fileInputStream = new DataInputStream(new FileInputStream(file));
        // readFully throws EOFException if the file yields fewer bytes than its reported length.
        fileInputStream.readFully(fileArray);
        fileInputStream.close();
        return fileArray;
    }

    public static String truncatePdfFilename(String string) {
        // replace removes every ".pdf", case-sensitively. A name longer than 12 characters is cut
        // to 12 plus "..." with no extension, so "annual_statement_2020.pdf" gives
        // "annual_state..."; a short name such as "scan" gives "scan.pdf".
        string = string.replace(".pdf", "");
        final int allowedLength = 12;

        if (string.length() > allowedLength) {
            return string.substring(0, allowedLength) + "...";
        }
        return string + ".pdf";
    }

    public static String truncatePdfFilenameForDoctorReferral(String string) {
        string = string.replace(".pdf", "");
        // Follows the same rule with a 24-character limit.
        final int allowedLength = 24;

        if (string.length() > allowedLength) {
            return string.substring(0, allowedLength) + "...";
        }
        return string + ".pdf";
    }

    public static String truncateOtherFilename(String string) {
        final int allowedLength = 12;
        String extension = "";
        // The extension starts at the first dot, so "photo.backup.jpg" keeps ".backup.jpg", and
        // "receipt_from_clinic.jpeg" becomes "receipt_from..."; a name with no dot gets an empty
        // extension.
        if (string.indexOf(".") >= 0) {
            extension = string.substring(string.indexOf("."));
        }
        string = string.replace(extension,"");

        if (string.length() > allowedLength) {
            return string.substring(0, allowedLength) + "...";
        }
        return string + extension;
    }
}
