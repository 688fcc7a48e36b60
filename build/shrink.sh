#!/usr/bin/env bash
# Computes a left-out list: compiles into build dir $1 and adds every file with a compiler
# error to list $2 (which it starts from, if present), until the rest compiles.
set -u
dir=$1; list=$2
cd "$(dirname "$0")/.."
touch "$list"
for round in $(seq 1 30); do
  out=$(EXCLUDED="$list" build/errors.sh "$dir")
  if echo "$out" | grep -q '^BUILD OK'; then echo "shrink: compiles with $(grep -c . "$list") left out"; exit 0; fi
  files=$(echo "$out" | grep -E '^lv/' | sed -E 's/:.*//' | sort -u)
  if [ -z "$files" ]; then echo "$out" | tail -20; echo "shrink: failed without file errors"; exit 1; fi
  echo "$files" >> "$list"; sort -u -o "$list" "$list"
  echo "shrink: round $round, +$(echo "$files" | wc -l) files"
done
