#!/usr/bin/env bash
# Compiles the whole tree into build dir $1 (default target) and prints the compiler errors,
# one a line, paths relative to src/main/java; $2.. filter them by path prefix.
# Kotlin errors come first; javac's only once kotlinc passes.
set -u
dir=${1:-target}; shift || true
cd "$(dirname "$0")/.."
log=$(mktemp)
mvn -o -q -B compile -DbuildDir="$(realpath -m "$dir")" >"$log" 2>&1
rc=$?
grep -E '^\[ERROR\] (file:|/)|^e: ' "$log" | sed -E 's#^\[ERROR\] ##; s#^file://##; s#^.*/app-src/##' | sort -u > "$log.err"
if [ $# -gt 0 ]; then
  for p in "$@"; do grep -E "^$p" "$log.err"; done
else
  cat "$log.err"
fi
[ $rc -eq 0 ] && echo "BUILD OK" || { [ -s "$log.err" ] || tail -40 "$log"; echo "BUILD FAILED ($(wc -l < "$log.err") error lines)"; }
rm -f "$log" "$log.err"
