#!/usr/bin/env bash
# Copies src/main/java to target/app-src, less the paths given as arguments (relative to src/main/java),
# so that the pom can leave files out of the compilation by name; "!path" puts a path back (one
# file of a folder left out above it).
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/app-src; mkdir -p target; cp -r src/main/java target/app-src
for p in "$@"; do
  case $p in
    !*) p=${p#!}; mkdir -p "target/app-src/$(dirname "$p")"; cp -r "src/main/java/$p" "target/app-src/$p" ;;
    *) rm -rf "target/app-src/$p" ;;
  esac
done
