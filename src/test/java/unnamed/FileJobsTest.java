/*
 * Checks the file helpers against a JUnit temporary folder: numbering of a taken name, the cap on
 * numbered tries, replacement of forbidden characters, and MIME lookup by extension or by folder.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileJobsTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void createFileWithExtensionFindsAFreeName() throws Exception {
        Path folder = temp.getRoot().toPath();
        assertEquals(folder.resolve("report.txt"), FontFamilyResolver.createFileWithExtension("report.txt", folder));
        Files.createFile(folder.resolve("report.txt"));
        assertEquals(folder.resolve("report (1).txt"), FontFamilyResolver.createFileWithExtension("report.txt", folder));
        // A trailing dot with nothing after it is dropped rather than kept as an empty extension.
        assertEquals(folder.resolve("notes"), FontFamilyResolver.createFileWithExtension("notes.", folder));
    }

    @Test
    public void createUniqueChildGivesUpAfter32NumberedNames() throws Exception {
        Path folder = temp.getRoot().toPath();
        Files.createFile(folder.resolve("a"));
        // Together with the plain "a", this takes "a (1)" through "a (31)", leaving "a (32)" as
        // the last free candidate; once that exists too, the helper throws FileNotFoundException.
        for (int i = 1; i < 32; i++) {
            Files.createFile(folder.resolve("a (" + i + ")"));
        }
        assertEquals(folder.resolve("a (32)"), FontFamilyResolver.createUniqueChild(folder, "a", null));
        Files.createFile(folder.resolve("a (32)"));
        assertThrows(FileNotFoundException.class, () -> FontFamilyResolver.createUniqueChild(folder, "a", null));
    }

    @Test
    public void sanitizeFileNameReplacesForbiddenCharacters() {
        assertEquals("a_b_c_", FontFamilyResolver.sanitizeFileName("a:b/c?"));
        // Empty, "." and ".." all become the fixed placeholder "(invalid)".
        assertEquals("(invalid)", FontFamilyResolver.sanitizeFileName(""));
        assertEquals("(invalid)", FontFamilyResolver.sanitizeFileName("."));
        assertEquals("(invalid)", FontFamilyResolver.sanitizeFileName(".."));
    }

    @Test
    public void getMimeTypeUsesTheExtensionOrTheFolder() throws Exception {
        Path folder = temp.newFolder("x.txt").toPath();
        // The uppercase extension still maps to application/pdf.
        assertEquals("application/pdf", FontFamilyResolver.getMimeType("x.PDF", folder.resolve("x.PDF")));
        // The path is a directory, so the directory type wins over the .txt in its name.
        assertEquals("vnd.android.document/directory", FontFamilyResolver.getMimeType("x.txt", folder));
        // An unknown extension and no extension both fall back to application/octet-stream.
        assertEquals("application/octet-stream", FontFamilyResolver.getMimeType("x.unknownext", folder.resolve("y")));
        assertEquals("application/octet-stream", FontFamilyResolver.getMimeType("noext", folder.resolve("z")));
    }
}
