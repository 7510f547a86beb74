package ca.galravik.mobileclaims.common.imagefiles;

import java.io.IOException;

/**
 * Interface to access internal storage files.
 */

public interface ImageFileManager {

    /**
     *
     * @param fileName filename to be saved without path
     * @param imageByteArray to be stored.
     * @return internal storage file path, i.e. file:///blah/blah
     * @throws IOException
     */
    String saveImageFile(String fileName, byte[] imageByteArray) throws IOException;


    /**
     *
     * @param filePath
     * @return true if file is deleted successfully, false otherwise.
     */
    boolean deleteImageFile(String filePath);

    /**
     *
     * @return files stored in internal storage
     */
    String[] listAllFiles();

    /**
     *
     * @param fileName file name without path
     * @return true if file exists, false otherwise.
     */
    boolean isFileExists(String fileName);
}
