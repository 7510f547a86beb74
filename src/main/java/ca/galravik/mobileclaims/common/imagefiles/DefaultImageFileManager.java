package ca.galravik.mobileclaims.common.imagefiles;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

public class DefaultImageFileManager implements ImageFileManager {
    private Context mContext;
    private String mInternalDirectory;
    private final static String FILE_PATH_PREFIX = "file://";

    @Inject
    public DefaultImageFileManager(Context context) {
        mContext = context;
        // The files-directory path is read once here and reused by getAbsoluteFilePath for every
        // saved file.
        mInternalDirectory = context.getFilesDir().getAbsolutePath();
    }


    @Override
    public String saveImageFile(String fileName, byte[] imageByteArray) throws IOException {
        // With MODE_PRIVATE, an existing file with the same name is replaced. Android rejects a
        // name that contains a path separator.
        FileOutputStream fos = mContext.openFileOutput(fileName, Context.MODE_PRIVATE);
        fos.write(imageByteArray);
        fos.close();
        return FILE_PATH_PREFIX + getAbsoluteFilePath(fileName);
    }

    @Override
    public boolean deleteImageFile(String filePath) {
        // String.replace removes every occurrence of the prefix, so both a prefixed path and a
        // plain absolute path work here.
        File file = new File(filePath.replace(FILE_PATH_PREFIX, ""));
        // Returns false when the file is missing or cannot be deleted.
        return file.delete();
    }

    @Override
    public String[] listAllFiles() {
        // Returns bare names, not paths. File.list gives null if the directory cannot be read.
        return mContext.getFilesDir().list();
    }

    @Override
    public boolean isFileExists(String fileName) {
        File file = mContext.getFileStreamPath(fileName);
        return file.exists();
    }

    private String getAbsoluteFilePath(String fileName) {
        return mInternalDirectory + "/" + fileName;
    }
}
