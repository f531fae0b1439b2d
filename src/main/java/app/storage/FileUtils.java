/*
 * Whole-file text helpers. One reads a file line by line into a single string, and the other
 * creates the file if needed and replaces its contents; each closes its stream in a finally block.
 */
package app.storage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public abstract class FileUtils {
    public static String readFile(String fileName) throws IOException {
        BufferedReader bufferedReader = null;
        final StringBuilder stringBuilder = new StringBuilder();
        String line;
        try {
            bufferedReader = new BufferedReader(new FileReader(fileName));
            while ((line = bufferedReader.readLine()) != null) {
                // Every line gets a newline, the last one included, so a file without a final
                // newline reads back with one, and an empty file gives an empty string.
                stringBuilder.append(line).append("\n");
            }
        } finally {
            if (bufferedReader != null) bufferedReader.close();
        }
        return stringBuilder.toString();
    }

    public static void writeFile(String path, String text) throws IOException {
        FileWriter fileWriter = null;
        try {
            final File file = new File(path);
            // If the file is missing and cannot be created, nothing is written and no exception is
            // raised; otherwise FileWriter truncates any old content.
            if (file.exists() || file.createNewFile()) {
                fileWriter = new FileWriter(path);
                fileWriter.write(text);
            }
        } finally {
            if (fileWriter != null) fileWriter.close();
        }
    }
}
