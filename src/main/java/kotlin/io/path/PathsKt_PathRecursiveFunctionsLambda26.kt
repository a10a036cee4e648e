/*
 * Holds a list, two three-argument functions and three paths, and passes them with each builder it
 * receives to configureFileVisitor.
 */
package kotlin.io.path

import java.nio.file.Path

class PathsKt_PathRecursiveFunctionsLambda26(
  val list: ArrayList<Any?>,
  val firstFunction: Function3<Any?, Any?, Any?, Any?>,
  val firstPath: Path,
  val secondPath: Path,
  val thirdPath: Path,
  val secondFunction: Function3<Any?, Any?, Any?, Any?>,
) : Function1<FileVisitorBuilder, Any?> {
  /**
   * The builder goes last, and configureFileVisitor's result is returned unchanged.
   */
  override fun invoke(builder: FileVisitorBuilder): Any? =
    configureFileVisitor(list, firstFunction, firstPath, secondPath, thirdPath, secondFunction, builder)
}
