package parsing

/** The number helpers (`numbers.MathUtils`) under the name the portion screen imports. */
typealias MathUtils = numbers.MathUtils
